package com.quararo.copypermissioncommand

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun CopyPermissionCommandDialog(
    modifier: Modifier = Modifier,
    model: CopyPermissionCommandDialogViewModel = hiltViewModel(),
    onDismissRequest: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED.
    val shouldDismissDialog by model.dismissDialog.collectAsStateWithLifecycle()

    // Keyed on the flag, so the effect reruns only when the value changes, and dismisses only once
    // it turns true. A flag that stays true does not fire again on recomposition.
    LaunchedEffect(shouldDismissDialog) {
        if (shouldDismissDialog) {
            onDismissRequest()
        }
    }

    CopyPermissionCommandDialogScreen(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        onCopySettings = { model.onEvent(CopyPermissionCommandDialogEvent.CopyPermissionCommandKey) }
    )
}

/**
 * Stateless: every action goes out through the callbacks.
 */
@Composable
fun CopyPermissionCommandDialogScreen(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onCopySettings: () -> Unit
) {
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
                Row {
                    // Cancel closes directly and never reaches the view model.
                    TextButton(onClick = { onDismissRequest() }) {
                        Text(text = "Cancel")
                    }
                    TextButton(onClick = { onCopySettings() }) {
                        Text(text = "Copy")
                    }
                }
            }
        }
    }
}
