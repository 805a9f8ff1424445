package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Displays the error (in text) that is involved with the key of an application setting.
 * @param keyError Provides details of the error.
 */
class KeyErrorText(private val keyError: () -> String) {
    /**
     * Text representing the key error.
     * If the [keyError] is blank (empty), then this composable will be effectively invisible as
     * it will not compose the text.
     */
    @Composable
    fun Content() {
        // An error of only spaces is treated as blank and hidden; keyError is called a second time
        // for the text.
        if (keyError().isNotBlank()) {
            Text(keyError())
        }
    }
}
