/*
 * Draws two icon buttons, revert and then add, and forwards each tap to the callback for that
 * button passed in at construction. The class keeps no state, so the callbacks alone decide what a
 * tap does.
 */
package com.android.geto.feature.appsettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cached
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal class BottomAppBarActions(
    private val onRevertSettingsIconClick: () -> Unit,
    private val onAddUserAppSettingsClick: () -> Unit
) {
    /**
     * Because this is a RowScope extension, it can only be called where a row receiver is in
     * scope, and the row places the two buttons in the order they are emitted.
     */
    @Composable
    operator fun RowScope.invoke() {
        IconButton(onClick = onRevertSettingsIconClick) {
            Icon(
                imageVector = Icons.Rounded.Cached,
                contentDescription = stringResource(R.string.revert),
            )
        }
        IconButton(onClick = onAddUserAppSettingsClick) {
            Icon(
                painter = painterResource(id = R.drawable.ic_add),
                contentDescription = stringResource(R.string.add),
            )
        }
    }
}
