package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Displays the error (in text) that is involved with the freshly launched value of an application
 * setting.
 * @param valueOnLaunchError Provides details of the error.
 */
class ValueOnLaunchErrorText(private val valueOnLaunchError: () -> String) {
    /**
     * Text representing the value on launch error.
     * If the [valueOnLaunchError] is blank (empty), then this composable will be effectively
     * invisible as it will not compose the text.
     */
    @Composable
    fun Content() {
        // Blank includes whitespace-only text, which hides the error; valueOnLaunchError is
        // invoked again to supply the text that is displayed.
        if (valueOnLaunchError().isNotBlank()) {
            Text(valueOnLaunchError())
        }
    }
}
