/*
 * Checks the foreground usage-stats feature. Without usage access, the screen's toggle opens the
 * usage access settings and starts no service. The foreground use case applies an app's settings
 * while the app is in front and reverts them after it leaves. The running service's notification
 * action stops the service. The use case comes from a service component built over the shared
 * singleton component. Usage events are fed through Robolectric's UsageStatsManager shadow.
 */
package com.android.geto.feature.service

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.provider.Settings
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import com.android.geto.DaggerGetoApplication_HiltComponents_SingletonC.ServiceCImpl
import com.android.geto.foregroundservice.UsageStatsService
import com.android.geto.testing.appSetting
import com.android.geto.testing.application
import com.android.geto.testing.singletonComponent
import com.android.geto.testing.viewModelComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceRulesTest {
    @get:Rule
    val composeTestRule = createComposeRule()

    @Test
    fun withoutUsageAccessTheToggleOpensUsageAccessSettingsAndStartsNoService() {
        // As on a device where the user has not given usage access.
        shadowOf(application.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), application.packageName, AppOpsManager.MODE_DEFAULT)
        // The route gets its view model from the app's view-model component.
        composeTestRule.setContent {
            ServiceRoute(viewModel = viewModelComponent().serviceViewModelProvider.get())
        }

        // onNode requires exactly one toggleable node, the service switch. waitForIdle lets the
        // click's work finish before the started activity is read.
        composeTestRule.onNode(isToggleable()).performClick()
        composeTestRule.waitForIdle()

        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, intent.action)
        // Masking with the flag checks only that NEW_TASK is set, whatever other flags the intent
        // has.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertNull(shadowOf(application).nextStartedService)
    }

    @Test
    fun anAppComingToTheForegroundGetsItsSettingsAppliedAndLeavingItRevertsThem() = runBlocking {
        singletonComponent.appSettingsRepositoryProvider.get().upsertAppSetting(appSetting("com.example", "first"))
        val usageStatsManager = shadowOf(application.getSystemService(UsageStatsManager::class.java))
        // A resume at 1000 and a pause at 2000 give the app a foreground span between them.
        usageStatsManager.addEvent("com.example", 1_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usageStatsManager.addEvent("com.example", 2_000, UsageEvents.Event.ACTIVITY_PAUSED)
        // The service component sits over the shared singleton component, so the use case sees the
        // row stored above.
        val foregroundServiceAppSettingsUseCase = ServiceCImpl(singletonComponent, null).foregroundServiceAppSettingsUseCase()

        // The window from 0 to 1500 holds only the resume event, so the launch value 1 is written.
        foregroundServiceAppSettingsUseCase(0, 1_500)
        assertEquals("1", Settings.Secure.getString(application.contentResolver, "first"))

        // The window from 1500 to 2500 holds only the pause event, so the revert value 0 is
        // written.
        foregroundServiceAppSettingsUseCase(1_500, 2_500)
        assertEquals("0", Settings.Secure.getString(application.contentResolver, "first"))
    }

    @Test
    fun theServiceRunsInTheForegroundAndItsNotificationsStopActionStopsIt() {
        // create() runs onCreate, which must already put the service in the foreground for
        // lastForegroundNotification to exist.
        val service = Robolectric.buildService(UsageStatsService::class.java).create().get()

        // The notification must have exactly one action. Sending its PendingIntent and idling the
        // main looper delivers the stop request.
        shadowOf(service).lastForegroundNotification.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()

        // Only the component class name is compared, so the stop intent's action and extras do not
        // matter.
        assertEquals(UsageStatsService::class.java.name, shadowOf(application).nextStoppedService.component?.className)
    }
}
