/*
 * Shows the Shizuku screen with a view model from the app's own Hilt graph and waits for the text
 * it settles on, once with no Shizuku server and once with a ShizukuServer that denies permission.
 */
package com.android.geto.feature.shizuku

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import com.android.geto.testing.application
import com.android.geto.testing.viewModelComponent
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.shizuku.ShizukuServer

@RunWith(RobolectricTestRunner::class)
class ShizukuTest {
    @get:Rule
    val composeTestRule = createComposeRule()

    private fun showShizukuScreen() {
        composeTestRule.setContent {
            ShizukuRoute(viewModel = viewModelComponent().shizukuViewModelProvider.get(), onNavigationIconClick = {})
        }
    }

    /**
     * Each pass idles Robolectric's main looper before looking, since the view model's updates are
     * posted there; waitUntil fails after 5 seconds.
     */
    private fun waitFor(text: String) {
        composeTestRule.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idle()
            composeTestRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun withoutShizukuTheScreenSaysItIsNotRunning() {
        showShizukuScreen()

        waitFor("Shizuku is not running. Start it, then try again.")
    }

    @Test
    fun aDeniedShizukuPermissionIsShownAsDenied() {
        val shizukuServer = ShizukuServer(application, allowPermission = false)
        shizukuServer.start()
        try {
            showShizukuScreen()

            waitFor("Shizuku's permission was denied.")
        } finally {
            // In finally, so a failed wait still sends the stop before the next test.
            shizukuServer.stop()
        }
    }
}
