/*
 * Robolectric tests that launch MainActivity and act through the Compose UI by text, content
 * description and test tag. They check the results in the framework's shadows or the app's
 * repositories. setUp installs one app and grants notifications before each test, and store seeds
 * settings. waitUntil pumps frames and the main looper until a condition holds, so asynchronous
 * work finishes before assertions.
 */
package com.android.geto

import android.Manifest
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.Settings
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.model.DarkThemeConfig
import com.android.geto.core.domain.model.SettingType
import com.android.geto.foregroundservice.UsageStatsService
import com.android.geto.testing.RefusingSecureSettings
import com.android.geto.testing.appSetting
import com.android.geto.testing.application
import com.android.geto.testing.installApp
import com.android.geto.testing.singletonComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.shizuku.ShizukuServer

/**
 * One test per feature, each driven through MainActivity as a user would.
 */
@RunWith(RobolectricTestRunner::class)
class GetoTest {
    /**
     * Empty rule: ActivityScenario starts the activity, and the rule only finds the Compose
     * content on screen.
     */
    @get:Rule
    val composeTestRule = createEmptyComposeRule()

    /**
     * A getter, so each use asks the singleton component's provider afresh.
     */
    private val appSettingsRepository get() = singletonComponent.appSettingsRepositoryProvider.get()

    @Before
    fun setUp() {
        // Every test starts with one installed app, Example, which the Apps list shows and most
        // tests open.
        installApp("com.example", "Example")
        // Granted by default; the first test denies it again before launch to see the request
        // message.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Set by launch; backgroundIsLight needs it, so a test must launch first.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    private fun launch(intent: Intent = Intent(application, MainActivity::class.java)) {
        scenario = ActivityScenario.launch(intent)
    }

    /**
     * Runs the UI's frames and the main looper, where the view models work, until [condition].
     */
    private fun waitUntil(condition: () -> Boolean) {
        // Fails with a timeout after five seconds; each poll first idles the main looper, since
        // queued main-thread work only runs when the looper is idled.
        composeTestRule.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()
        }
    }

    private fun waitFor(text: String) {
        // Checks the merged tree, where one match or several are both enough.
        waitUntil { composeTestRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun store(vararg appSettings: AppSetting) = runBlocking {
        // Upserts in argument order and blocks until all are stored.
        appSettings.forEach { appSettingsRepository.upsertAppSetting(it) }
    }

    private fun storedAppSettings() = runBlocking { appSettingsRepository.appSettings.first() }

    private fun secureSetting(key: String): String? = Settings.Secure.getString(application.contentResolver, key)

    private fun openAppSettings() {
        launch()
        waitFor("Example")
        composeTestRule.onNodeWithText("Example").performClick()
        // The Launch button's description marks that the App settings screen is shown.
        waitUntil { composeTestRule.onAllNodes(hasContentDescription("Launch")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun startOpensHomeWithItsDestinationsAndAsksForTheNotificationPermission() {
        // Denied before launch so the first composition already sees the missing permission.
        shadowOf(application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch()

        // Limits matches to the large top app bar, since words such as Settings also appear as tab
        // labels.
        val title = hasAnyAncestor(hasTestTag("home:largeTopAppBar"))
        composeTestRule.onNode(hasText("Installed apps") and title).assertExists()
        composeTestRule.onNodeWithText("Please grant the notifications permission, so Geto can offer to revert settings").assertExists()

        composeTestRule.onNodeWithText("Service").performClick()
        composeTestRule.onNode(hasText("Usage stats service") and title).assertExists()
        composeTestRule.onNodeWithText("Settings").performClick()
        composeTestRule.onNode(hasText("Settings") and title).assertExists()
    }

    @Test
    fun tappingAnAppOpensItsAppSettings() {
        openAppSettings()

        // A fresh app has no stored settings, so the empty message shows the screen has loaded.
        waitFor("No settings yet")
    }

    @Test
    fun anAppSettingIsAddedDisabledAndDeleted() {
        openAppSettings()

        composeTestRule.onNodeWithContentDescription("Add").performClick()
        composeTestRule.onNodeWithText("Secure").performClick()
        composeTestRule.onNode(hasText("Label") and hasSetTextAction()).performTextInput("Invert colors")
        composeTestRule.onNode(hasText("Key") and hasSetTextAction()).performTextInput("accessibility_display_inversion_enabled")
        composeTestRule.onNode(hasText("Value on launch") and hasSetTextAction()).performTextInput("1")
        composeTestRule.onNode(hasText("Value on revert") and hasSetTextAction()).performTextInput("0")
        // Scrolled to first, since the button can lie below the dialog's visible area.
        composeTestRule.onNodeWithText("Add").performScrollTo().performClick()

        // Waits on the repository rather than the screen, as the write runs asynchronously.
        waitUntil { storedAppSettings().isNotEmpty() }
        composeTestRule.onNode(hasTestTag("appSettingDialog")).assertDoesNotExist()
        composeTestRule.onNodeWithText("Invert colors").assertExists()
        val added = storedAppSettings().single()
        // The id comes from the stored row, since storage assigns it; the rest checks enabled by
        // default, the type, the opened package and the four typed values.
        assertEquals(
            AppSetting(added.id, true, SettingType.SECURE, "com.example", "Invert colors", "accessibility_display_inversion_enabled", "1", "0"),
            added,
        )

        // The setting's switch is the only toggleable node on the screen.
        composeTestRule.onNode(isToggleable()).performClick()
        waitUntil { !storedAppSettings().single().enabled }

        composeTestRule.onNodeWithContentDescription("Delete").performClick()
        waitFor("No settings yet")
        // Deleting removes the setting from storage, not only from the list.
        assertEquals(emptyList<AppSetting>(), storedAppSettings())
    }

    @Test
    fun aTemplateFillsTheAddDialog() {
        openAppSettings()

        composeTestRule.onNodeWithContentDescription("Templates").performClick()
        waitFor("Full brightness")
        // Picking a template opens the add dialog prefilled: System selected, and key, launch and
        // revert values in editable fields.
        composeTestRule.onNodeWithText("Full brightness").performClick()

        composeTestRule.onNode(hasTestTag("appSettingDialog")).assertExists()
        composeTestRule.onNodeWithText("System").assertIsSelected()
        composeTestRule.onNode(hasText("screen_brightness") and hasSetTextAction()).assertExists()
        composeTestRule.onNode(hasText("255") and hasSetTextAction()).assertExists()
        composeTestRule.onNode(hasText("128") and hasSetTextAction()).assertExists()
    }

    @Test
    fun launchWritesTheSettingsAndStartsTheAppAndItsNotificationRevertsThem() {
        // Two enabled settings and one disabled; the disabled key must stay unwritten through both
        // launch and revert.
        store(
            appSetting("com.example", "first"),
            appSetting("com.example", "second"),
            appSetting("com.example", "disabled", enabled = false),
        )
        openAppSettings()

        composeTestRule.onNodeWithContentDescription("Launch").performClick()
        // Waits until an app start has been recorded, then checks the writes that came with it.
        waitUntil { shadowOf(application).peekNextStartedActivity() != null }

        assertEquals("1", secureSetting("first"))
        assertNull(secureSetting("disabled"))
        assertEquals("com.example", shadowOf(application).nextStartedActivity.component?.packageName)
        val notificationManager = application.getSystemService(NotificationManager::class.java)!!
        // The revert notification's id is the package name's hash code.
        val notification = shadowOf(notificationManager).getNotification("com.example".hashCode())

        // Sends the single action's PendingIntent, as a tap on Revert would.
        notification.actions.single().actionIntent.send()
        // Waits until the second key is reverted and the notification is gone; the first key is
        // checked after.
        waitUntil { secureSetting("second") == "0" && notificationManager.activeNotifications.isEmpty() }

        assertEquals("0", secureSetting("first"))
        assertNull(secureSetting("disabled"))
    }

    @Test
    fun withAutoLaunchOnOpeningAppSettingsLaunchesTheApp() {
        // Turned on before opening, so App settings launches the app with no tap.
        runBlocking { singletonComponent.userDataRepositoryProvider.get().setAutoLaunch(true) }
        store(appSetting("com.example", "first"))

        openAppSettings()

        // No Launch tap: opening the screen alone writes the setting and starts the app.
        waitUntil { shadowOf(application).peekNextStartedActivity() != null }
        assertEquals("1", secureSetting("first"))
        assertEquals("com.example", shadowOf(application).nextStartedActivity.component?.packageName)
    }

    @Test
    fun aShortcutToTheAppsSettingsIsPinned() {
        openAppSettings()

        composeTestRule.onNodeWithContentDescription("Shortcut").performClick()
        composeTestRule.onNode(hasText("Short label") and hasSetTextAction()).performTextInput("Example")
        composeTestRule.onNode(hasText("Long label") and hasSetTextAction()).performTextInput("Example settings")
        composeTestRule.onNodeWithText("Add").performClick()

        waitFor("Your launcher will pin the shortcut")
        // The id is the package name, and the intent's data holds the package and app name as path
        // parts.
        val shortcut = application.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals("com.example", shortcut.id)
        assertEquals(Uri.parse("https://www.app.example/com.example/Example"), shortcut.intent?.data)
    }

    @Test
    fun theServiceIsTurnedOnAndOffWithUsageAccess() {
        // Usage access is allowed first, since the service toggle needs it to start the service.
        shadowOf(application.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), application.packageName, AppOpsManager.MODE_ALLOWED)
        launch()

        composeTestRule.onNodeWithText("Service").performClick()
        composeTestRule.onNode(isToggleable()).performClick()
        waitFor("Running")
        // Each next-service call consumes the recorded change, so the check after the second
        // toggle sees the stop, not the start.
        assertEquals(UsageStatsService::class.java.name, shadowOf(application).nextStartedService.component?.className)

        composeTestRule.onNode(isToggleable()).performClick()
        waitFor("Stopped")
        assertEquals(UsageStatsService::class.java.name, shadowOf(application).nextStoppedService.component?.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun settingsChangeTheTheme() {
        launch()
        composeTestRule.onNodeWithText("Settings").performClick()
        // The theme starts light under the test device's default configuration.
        assertTrue(backgroundIsLight())

        composeTestRule.onNodeWithText("Dark").performScrollTo().performClick()

        // Waits until the choice is stored as DARK before checking the screen.
        waitUntil {
            runBlocking { singletonComponent.userDataRepositoryProvider.get().userData.first() }.darkThemeConfig == DarkThemeConfig.DARK
        }
        composeTestRule.onNodeWithText("Dark").assertIsSelected()
        assertFalse(backgroundIsLight())
    }

    /**
     * Whether the screen's background, drawn as on a device, is light.
     */
    private fun backgroundIsLight(): Boolean {
        composeTestRule.waitForIdle()
        // onActivity runs its block at once on the main thread, so light is set before the return.
        var light = false
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // Samples a pixel 2 px in from the right edge at mid height; luminance runs from 0 for
            // black to 1 for white, so anything above 0.5 counts as light.
            light = Color.luminance(bitmap.getPixel(view.width - 2, view.height / 2)) > 0.5f
        }
        return light
    }

    @Test
    @Config(shadows = [RefusingSecureSettings::class])
    fun aRefusedWriteLeadsToShizukuWhichGrantsWriteSecureSettings() {
        // A Shizuku server that allows its permission; it starts only once the Shizuku option
        // shows and stops in finally, even when an assertion fails.
        val shizukuServer = ShizukuServer(application, allowPermission = true)
        store(appSetting("com.example", "first"))
        openAppSettings()

        // With RefusingSecureSettings in place, Launch ends on the Shizuku option rather than
        // starting the app.
        composeTestRule.onNodeWithContentDescription("Launch").performClick()
        waitFor("Shizuku")
        shizukuServer.start()
        try {
            composeTestRule.onNodeWithText("Shizuku").performClick()

            // The message alone is not enough; the permission itself is checked below.
            waitFor("Geto holds WRITE_SECURE_SETTINGS.")
            assertEquals(
                PackageManager.PERMISSION_GRANTED,
                application.checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS),
            )
        } finally {
            shizukuServer.stop()
        }
    }

    @Test
    fun theDeepLinkOpensAppSettings() {
        store(appSetting("com.example", "first"))

        // The link opens App settings directly, with no tap on the Apps list; its two path parts
        // are the package and the app name.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/com.example/Example")))

        // The stored setting's row appears on the screen the link opened.
        waitFor("Label first")
        composeTestRule.onNodeWithContentDescription("Launch").assertExists()
    }
}
