/*
 * Shows the available app-setting templates in a dialog, one tappable row per template with its
 * label and, beneath it, its setting type and key. The caller supplies the list, so this
 * composable keeps no state of its own. Tapping a row hands that template to onTemplateClick,
 * which can fill the add form through AppSettingDialogState.updateWithTemplate.
 */
package com.android.geto.feature.appsettings.dialog.template

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.android.geto.core.domain.model.AppSettingTemplate

/**
 * Lists the templates; a tap picks one.
 */
@Composable
fun AppSettingTemplateDialog(
    modifier: Modifier = Modifier,
    title: String,
    appSettingTemplates: List<AppSettingTemplate>,
    onDismissRequest: () -> Unit,
    onTemplateClick: (AppSettingTemplate) -> Unit,
) {
    // Tapping a row does not close the dialog here; closing after a pick is up to onTemplateClick,
    // and back presses or taps outside go to onDismissRequest.
    Dialog(onDismissRequest = onDismissRequest) {
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(16.dp),
            shape = RoundedCornerShape(16.dp),
        ) {
            Text(
                modifier = Modifier.padding(15.dp),
                text = title,
                style = MaterialTheme.typography.titleLarge,
            )

            // Only the rows in view are composed, and an empty list leaves just the title. Each
            // row's modifier puts clickable before padding, so the padded area is part of the tap
            // target.
            LazyColumn {
                items(appSettingTemplates) { appSettingTemplate ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onTemplateClick(appSettingTemplate) }
                            .padding(horizontal = 15.dp, vertical = 10.dp),
                    ) {
                        Text(text = appSettingTemplate.label, style = MaterialTheme.typography.bodyLarge)
                        // settingType is turned into text with its toString, followed by a middle
                        // dot and the key.
                        Text(
                            text = "${appSettingTemplate.settingType} · ${appSettingTemplate.key}",
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}
