/*
 * Exposes Material default icons under app-level names so screens import one object. Some names
 * differ from the glyph behind them: Menu shows the Sort icon and Empty shows the HourglassEmpty
 * icon, so changing an entry here changes it everywhere it is used.
 */
package com.core.designsystem.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Sort
import androidx.compose.ui.graphics.vector.ImageVector

object GetoIcons {
    val Add: ImageVector = Icons.Default.Add
    val Back: ImageVector = Icons.Default.ArrowBack
    val Refresh: ImageVector = Icons.Default.Refresh
    val Menu: ImageVector = Icons.Default.Sort
    val Android: ImageVector = Icons.Default.Android
    val Empty: ImageVector = Icons.Default.HourglassEmpty
    val Settings: ImageVector = Icons.Default.Settings
}
