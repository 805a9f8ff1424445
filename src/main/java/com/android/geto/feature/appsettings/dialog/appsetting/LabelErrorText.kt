package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Displays the error (in text) that is involved with the label of an application setting.
 * @param labelError Provides details of the error.
 */
class LabelErrorText(private val labelError: () -> String) {
    /**
     * Text representing the label error.
     * If the [labelError] is blank (empty), then this composable will be effectively invisible as
     * it will not compose the text.
     */
    @Composable
    fun Content() {
        // Whitespace-only errors count as blank and show nothing; labelError is read again for the
        // text shown.
        if (labelError().isNotBlank()) {
            Text(labelError())
        }
    }
}
