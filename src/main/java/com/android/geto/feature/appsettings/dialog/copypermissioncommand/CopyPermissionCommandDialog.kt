/*
 * Shows a modal dialog with a resource message above a row of three text buttons, and each button
 * only invokes one caller callback. The caller decides when this composable is in composition, so
 * it must remove it after a callback fires, because no button closes the dialog on its own.
 */
package com.android.geto.feature.appsettings.dialog.copypermissioncommand

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.android.geto.feature.appsettings.R

/**
 * Stateless: every action goes out through the callbacks.
 */
@Composable
fun CopyPermissionCommandDialogScreen(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onCopySettings: () -> Unit,
    onNavigateToShizuku: () -> Unit,
) {
    // Back presses and taps outside the card also reach onDismissRequest, so they act the same as
    // Cancel.
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        // Draw a rectangle shape with rounded corners inside the dialog
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp)
        ) {
            Column {
                // Says why writing was refused and what grants the permission.
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.copy_permission_command_message),
                )
                // The Row keeps its default start arrangement, so the buttons pack to the left in
                // the order Cancel, Shizuku, Copy.
                Row {
                    // Cancel closes directly and never reaches the view model.
                    TextButton(onClick = { onDismissRequest() }) {
                        Text(text = "Cancel")
                    }
                    TextButton(onClick = { onNavigateToShizuku() }) {
                        Text(text = "Shizuku")
                    }
                    // This dialog copies nothing itself; all of that work happens in
                    // onCopySettings.
                    TextButton(onClick = { onCopySettings() }) {
                        Text(text = "Copy")
                    }
                }
            }
        }
    }
}
