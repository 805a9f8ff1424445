/*
 * Renders one settings entry as a row with a checkbox, three stacked text lines and a delete
 * button. The row keeps no state of its own. All shown values come from the lambdas, and user
 * actions only go back out through the two callbacks. The checkbox therefore changes only after
 * the caller updates whatever enabled() reads.
 */
package com.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each value parameter is a lambda that is called during composition, so callers pass readers
 * rather than the values themselves.
 */
@Composable
fun AppSettingsItem(
    modifier: Modifier = Modifier,
    enabled: () -> Boolean,
    label: () -> String,
    settingsTypeLabel: () -> String,
    key: () -> String,
    onUserAppSettingsItemCheckBoxChange: (Boolean) -> Unit,
    onDeleteUserAppSettingsItem: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 5.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onCheckedChange receives the requested new state, for example false when the box is
        // currently checked.
        Checkbox(
            checked = enabled(),
            onCheckedChange = onUserAppSettingsItemCheckBoxChange
        )
        // weight(1f) gives the text column all the width left after the checkbox and icon button,
        // which keeps the delete button at the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label(),
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.height(5.dp))
            Text(
                text = settingsTypeLabel(),
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(5.dp))
            Text(
                text = key(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // A tap calls the delete callback directly, with no confirmation step here.
        IconButton(
            onClick = onDeleteUserAppSettingsItem
        ) {
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = "Delete"
            )
        }
    }
}
