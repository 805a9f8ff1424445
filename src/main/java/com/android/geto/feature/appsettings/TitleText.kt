/*
 * Shows the app name as a single line of text, and the name is read through the lambda each time
 * this composes.
 */
package com.android.geto.feature.appsettings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TitleText(private val appName: () -> String) {
    @Composable
    operator fun invoke() {
        Text(
            text = appName(),
            maxLines = 1
        )
    }
}
