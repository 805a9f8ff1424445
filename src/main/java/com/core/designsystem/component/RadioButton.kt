/*
 * Emits one labeled radio row per string into the caller's layout, with the whole row acting as
 * the click target. The caller owns the selection: it supplies the current index through a lambda
 * and receives the tapped index through a callback.
 */
package com.core.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * No selection state is kept here, so a tap changes the shown selection only after the caller
 * updates what selectedRadioOptionIndex returns; an index of -1 or past the end leaves every row
 * unselected.
 */
@Composable
fun GetoLabeledRadioButton(
    modifier: Modifier = Modifier,
    items: List<String>,
    selectedRadioOptionIndex: () -> Int,
    onRadioOptionSelected: (index: Int) -> Unit,
) {
    // A single interaction source is shared by every row, and with indication set to null no press
    // ripple is drawn.
    val interactionSource = remember { MutableInteractionSource() }

    // With three items, rows 0, 1 and 2 each compare their index against the selected one, and the
    // caller's modifier is applied to every row; an empty list emits nothing.
    items.forEachIndexed { index, item ->
        Row(
            modifier = modifier
                .padding(vertical = 10.dp)
                .selectable(
                    selected = index == selectedRadioOptionIndex(),
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    role = Role.RadioButton,
                    onClick = { onRadioOptionSelected(index) }
                )
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The whole row handles selection, so the button itself has no click handler
            RadioButton(
                selected = index == selectedRadioOptionIndex(),
                onClick = null
            )
            // The label uses a fresh Modifier, so the caller's modifier is applied only to the
            // row.
            Text(
                text = item,
                modifier = Modifier.padding(start = 10.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
