/*
 * Draws the body of a dialog for adding a setting: a scrollable column with a title, a three-way
 * choice of settings table, four single-line fields (label, key, value on launch, value on
 * revert), a tappable list of secure setting names, and cancel and add buttons. The class keeps no
 * state of its own. Every shown value is read through a getter lambda while composing, and every
 * edit or tap goes back through a callback. A text field therefore shows only what its getter
 * returns, so typed text appears only once the caller stores it.
 */
package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.android.geto.feature.appsettings.dialog.asComposable
import com.android.geto.core.domain.model.SecureSetting
import com.core.designsystem.component.GetoLabeledRadioButton

/**
 * Each input arrives as a getter rather than a value, so it is read inside Content while composing
 * and not when the object is built; each setter is a plain callback that the caller owns.
 */
internal class AddSettingsDialogColumnContent(
    private val scrollState: () -> ScrollState,
    private val label: () -> String,
    private val labelError: () -> String,
    private val onTypingLabel: (String) -> Unit,
    private val key: () -> String,
    private val keyError: () -> String,
    private val onTypingKey: (String) -> Unit,
    private val secureSettings: () -> List<SecureSetting>,
    private val onSecureSettingClick: (SecureSetting) -> Unit,
    private val valueOnLaunch: () -> String,
    private val valueOnLaunchError: () -> String,
    private val onTypingValueOnLaunch: (String) -> Unit,
    private val valueOnRevert: () -> String,
    private val valueOnRevertError: () -> String,
    private val onTypingValueOnRevert: (String) -> Unit,
    private val selectedRadioOptionIndex: () -> Int,
    private val onRadioOptionSelected: (Int) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val onAddSettings: () -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        // The scroll state comes from the caller, so the scroll position belongs to the caller and
        // not to this object. Padding comes after verticalScroll, so the 10dp inset sits inside
        // the scrolled content and moves with it.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState())
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))

            Text(
                modifier = Modifier.padding(horizontal = 5.dp),
                text = "Add Settings",
                style = MaterialTheme.typography.titleLarge
            )

            Spacer(modifier = Modifier.height(10.dp))

            // One radio option per settings table; the selection is reported by index
            Column(
                modifier = Modifier.selectableGroup(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The getter and callback are passed through unchanged. The index follows list
                // order: 0 is System, 1 is Secure and 2 is Global.
                GetoLabeledRadioButton(
                    modifier = Modifier.fillMaxWidth(),
                    items = listOf("System", "Secure", "Global"),
                    selectedRadioOptionIndex = selectedRadioOptionIndex,
                    onRadioOptionSelected = onRadioOptionSelected,
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // A field shows as an error only when its error string has non-whitespace text. For
            // example, "" or " " leaves it normal. The same getter also fills the supporting text
            // below the field.
            OutlinedTextField(
                value = label(),
                onValueChange = { onTypingLabel(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                label = `ComposableSingletons$AppSettingDialogKt`.lambda_1.asComposable(),
                supportingText = { LabelErrorText(labelError).Content() },
                isError = labelError().isNotBlank(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                singleLine = true
            )

            // Works like the label field, but edits go through onTypingKey and errors come from
            // keyError.
            OutlinedTextField(
                value = key(),
                onValueChange = { onTypingKey(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                label = `ComposableSingletons$AppSettingDialogKt`.lambda_4.asComposable(),
                supportingText = { KeyErrorText(keyError).Content() },
                isError = keyError().isNotBlank(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                singleLine = true
            )

            // Keys of the chosen Settings table that contain what was typed; a tap picks one.
            secureSettings().forEach { secureSetting ->
                Text(
                    text = secureSetting.name.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSecureSettingClick(secureSetting) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Same pattern for the value applied on launch; its error getter drives both the error
            // flag and the supporting text.
            OutlinedTextField(
                value = valueOnLaunch(),
                onValueChange = { onTypingValueOnLaunch(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                label = `ComposableSingletons$AppSettingDialogKt`.lambda_2.asComposable(),
                supportingText = { ValueOnLaunchErrorText(valueOnLaunchError).Content() },
                isError = valueOnLaunchError().isNotBlank(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                singleLine = true
            )

            // The supporting text here is the raw error string in a plain Text, not a wrapper
            // object. When the string is empty, the slot shows empty text.
            OutlinedTextField(
                value = valueOnRevert(),
                onValueChange = { onTypingValueOnRevert(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                label = `ComposableSingletons$AppSettingDialogKt`.lambda_3.asComposable(),
                supportingText = { Text(valueOnRevertError()) },
                isError = valueOnRevertError().isNotBlank(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                singleLine = true
            )

            // With Arrangement.End both buttons sit at the right edge, dismiss first and add last.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Tapping only forwards to onDismissRequest; closing the dialog and clearing its
                // fields are left to the caller.
                TextButton(
                    modifier = Modifier.padding(5.dp),
                    onClick = { onDismissRequest() },
                    content = `ComposableSingletons$AppSettingDialogKt`.lambda_5.asComposable(),
                )
                // onAddSettings takes no arguments, so the caller must read the entered values
                // from its own state. The four error strings are not checked here before it is
                // called.
                TextButton(
                    modifier = Modifier.padding(5.dp),
                    onClick = { onAddSettings() },
                    content = `ComposableSingletons$AppSettingDialogKt`.lambda_6.asComposable(),
                )
            }
        }
    }
}
