/*
 * Draws the Material Delete glyph as a Compose icon for user app settings.
 */
package com.quararo.userappsettings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object UserAppSettingsDeleteIcon {
    @Composable
    fun Content() {
        // A null description leaves this icon unannounced by accessibility services.
        Icon(Icons.Default.Delete, contentDescription = null)
    }
}
