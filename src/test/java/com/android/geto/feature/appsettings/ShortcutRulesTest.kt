/*
 * Checks the rules for pinned shortcuts. A first request pins through a supporting launcher, and a
 * second request for the same shortcut updates it. A launcher that cannot pin is reported and
 * nothing is pinned. The shortcut dialog state enforces label lengths and blank checks. The use
 * case comes from the app's view-model component and works against Robolectric's ShortcutManager,
 * whose pinned list is read back to see the effect.
 */
package com.android.geto.feature.appsettings

import android.content.pm.ShortcutManager
import com.android.geto.core.domain.model.GetoShortcutInfoCompat
import com.android.geto.core.domain.model.RequestPinShortcutResult
import com.android.geto.feature.appsettings.dialog.shortcut.ShortcutDialogState
import com.android.geto.testing.application
import com.android.geto.testing.viewModelComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutRulesTest {
    /**
     * Fetched from the test application on each use.
     */
    private val shortcutManager get() = application.getSystemService(ShortcutManager::class.java)!!

    @Test
    fun aPinnedShortcutIsUpdatedByTheNextRequest() = runBlocking {
        val requestPinShortcutUseCase = viewModelComponent().requestPinShortcutUseCase()

        // The first request reports SupportedLauncher, and the shortcut then shows up as pinned.
        assertEquals(
            RequestPinShortcutResult.SupportedLauncher,
            requestPinShortcutUseCase("com.example", "Example", GetoShortcutInfoCompat("com.example", "Example", "Example settings")),
        )
        // A second request for com.example gets UpdateSuccess and replaces the labels instead of
        // pinning another shortcut, which single() below checks.
        assertEquals(
            RequestPinShortcutResult.UpdateSuccess,
            requestPinShortcutUseCase("com.example", "Example", GetoShortcutInfoCompat("com.example", "Ex", "Ex settings")),
        )

        assertEquals("Ex", shortcutManager.pinnedShortcuts.single().shortLabel)
    }

    @Test
    fun aLauncherThatCannotPinIsReported() = runBlocking {
        // With pinning reported as unsupported, the use case must pin nothing.
        shadowOf(shortcutManager).setIsRequestPinShortcutSupported(false)

        assertEquals(
            RequestPinShortcutResult.UnsupportedLauncher,
            viewModelComponent().requestPinShortcutUseCase()("com.example", "Example", GetoShortcutInfoCompat("com.example", "Example", "Example settings")),
        )
        assertEquals(emptyList<Any>(), shortcutManager.pinnedShortcuts)
    }

    @Test
    fun labelsLongerThanTheirLimitAreRefusedAndBlankOnesShowErrors() {
        val shortcutDialogState = ShortcutDialogState()

        // The 10-character short label is taken, but the 11-character one is ignored and the field
        // keeps 1234567890, so the short limit is 10. The 26-character long label is ignored too,
        // which leaves the long label blank.
        shortcutDialogState.updateShortLabel("1234567890")
        shortcutDialogState.updateShortLabel("12345678901")
        shortcutDialogState.updateLongLabel("x".repeat(26))

        assertEquals("1234567890", shortcutDialogState.shortLabel)
        // getShortcut is given the error messages to show. Only the long label is blank, so only
        // longLabelError is set and the short error stays empty.
        assertNull(shortcutDialogState.getShortcut("com.example", "blank short", "blank long"))
        assertEquals("" to "blank long", shortcutDialogState.shortLabelError to shortcutDialogState.longLabelError)
    }
}
