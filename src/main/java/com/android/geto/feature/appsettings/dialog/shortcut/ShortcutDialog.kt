/*
 * Shows a dialog for naming a pinned shortcut, with a short and a long label field and a dismiss
 * and an add button. ShortcutDialogState holds both labels and their errors. The text fields
 * change the labels only through updateShortLabel and updateLongLabel, which enforce the length
 * limits. getShortcut, separate from the buttons, turns the labels into a GetoShortcutInfoCompat,
 * or marks the blank ones with error texts the caller passes in.
 */
package com.android.geto.feature.appsettings.dialog.shortcut

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.android.geto.feature.appsettings.dialog.asComposable
import androidx.compose.ui.window.Dialog
import com.android.geto.core.domain.model.GetoShortcutInfoCompat

/**
 * The shortcut dialog's labels. Input longer than a label's limit (Android's guidance: 10
 * characters short, 25 long) is refused, not cut.
 */
@Stable
class ShortcutDialogState(
    val shortLabelMaxLength: Int = 10,
    val longLabelMaxLength: Int = 25,
) {
    /**
     * The setter is private, so every change goes through the update functions and their length
     * check.
     */
    var shortLabel by mutableStateOf("")
        private set

    /**
     * Writable from outside, but getShortcut overwrites it on every call.
     */
    var shortLabelError by mutableStateOf("")

    var longLabel by mutableStateOf("")
        private set

    var longLabelError by mutableStateOf("")

    fun updateShortLabel(value: String) {
        // An over-long value is dropped and the field keeps its previous text. With the limit of
        // 10, typing an 11th character leaves the 10-character label unchanged, and pasting text
        // past the limit is refused whole.
        if (value.length <= shortLabelMaxLength) shortLabel = value
    }

    fun updateLongLabel(value: String) {
        if (value.length <= longLabelMaxLength) longLabel = value
    }

    /**
     * One shortcut per app, so its id is the package name; null while a label is blank.
     */
    fun getShortcut(
        packageName: String,
        blankShortLabelError: String,
        blankLongLabelError: String,
    ): GetoShortcutInfoCompat? {
        // Both errors are set before the check, so both fields show their state at once. A label
        // of only spaces counts as blank, and a filled label clears an earlier error.
        shortLabelError = if (shortLabel.isBlank()) blankShortLabelError else ""
        longLabelError = if (longLabel.isBlank()) blankLongLabelError else ""

        return if (shortLabelError.isEmpty() && longLabelError.isEmpty()) {
            GetoShortcutInfoCompat(id = packageName, shortLabel = shortLabel, longLabel = longLabel)
        } else {
            null
        }
    }
}

/**
 * Held with remember, not saved state, so the labels start empty whenever this state is recreated.
 */
@Composable
fun rememberShortcutDialogState(): ShortcutDialogState = remember { ShortcutDialogState() }

@Composable
fun ShortcutDialog(
    modifier: Modifier = Modifier,
    shortcutDialogState: ShortcutDialogState,
    title: String,
    onDismissRequest: () -> Unit,
    onAddClick: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(16.dp)
                .testTag("shortcutDialog"),
            shape = RoundedCornerShape(16.dp),
        ) {
            Column(modifier = Modifier.padding(10.dp)) {
                Text(
                    modifier = Modifier.padding(5.dp),
                    text = title,
                    style = MaterialTheme.typography.titleLarge,
                )

                // onValueChange goes through the limit check, so the shown text never exceeds
                // shortLabelMaxLength. The field shows as an error whenever shortLabelError holds
                // non-blank text; the long-label field below works the same way.
                OutlinedTextField(
                    value = shortcutDialogState.shortLabel,
                    onValueChange = shortcutDialogState::updateShortLabel,
                    modifier = Modifier.fillMaxWidth(),
                    label = `ComposableSingletons$ShortcutDialogKt`.lambda_1.asComposable(),
                    supportingText = { Text(text = shortcutDialogState.shortLabelError) },
                    isError = shortcutDialogState.shortLabelError.isNotBlank(),
                    singleLine = true,
                )

                OutlinedTextField(
                    value = shortcutDialogState.longLabel,
                    onValueChange = shortcutDialogState::updateLongLabel,
                    modifier = Modifier.fillMaxWidth(),
                    label = `ComposableSingletons$ShortcutDialogKt`.lambda_2.asComposable(),
                    supportingText = { Text(text = shortcutDialogState.longLabelError) },
                    isError = shortcutDialogState.longLabelError.isNotBlank(),
                    singleLine = true,
                )

                // Arrangement.End puts both buttons at the right edge, dismiss first, then add.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(
                        onClick = onDismissRequest,
                        content = `ComposableSingletons$ShortcutDialogKt`.lambda_3.asComposable(),
                    )
                    TextButton(
                        onClick = onAddClick,
                        content = `ComposableSingletons$ShortcutDialogKt`.lambda_4.asComposable(),
                    )
                }
            }
        }
    }
}
