/*
 * Shows and toggles the usage-stats foreground service. ServiceRoute reads two flags from
 * ServiceViewModel: whether the service runs, and whether usage access must be requested first. A
 * tap is forwarded as an event, and the view model, not the screen, decides the new state.
 * ServiceScreen itself keeps no state and only draws what it is given.
 */
package com.android.geto.feature.service

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.geto.R

@Composable
fun ServiceRoute(
    modifier: Modifier = Modifier,
    viewModel: ServiceViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val isUsageStatsActive by viewModel.isUsageStatsActive.collectAsStateWithLifecycle()
    val requestUsageStatsPermission by viewModel.requestUsageStatsPermission.collectAsStateWithLifecycle()

    // Without usage access the user is sent to the screen that gives it.
    LaunchedEffect(requestUsageStatsPermission) {
        // The effect restarts whenever the flag changes, but it acts only when the flag is true.
        if (requestUsageStatsPermission) {
            // NEW_TASK lets the settings screen start even from a context that is not an Activity.
            context.startActivity(
                Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            // The reset is what lets a later failed tap open settings again. A StateFlow ignores
            // being set to true while it is already true, so without the reset the key would never
            // change again.
            viewModel.onEvent(ServiceEvent.ResetRequestUsageStatsPermission)
        }
    }

    ServiceScreen(
        modifier = modifier,
        isUsageStatsActive = isUsageStatsActive,
        onUpdateUsageStatsForegroundService = {
            viewModel.onEvent(ServiceEvent.UpdateUsageStatsForegroundService)
        },
    )
}

@Composable
fun ServiceScreen(
    modifier: Modifier = Modifier,
    isUsageStatsActive: Boolean,
    onUpdateUsageStatsForegroundService: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The whole row takes the tap with the switch role, so the label area is clickable and
        // accessibility sees a single switch. The new value is ignored because the view model
        // flips the service itself.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(
                    value = isUsageStatsActive,
                    role = Role.Switch,
                    onValueChange = { onUpdateUsageStatsForegroundService() },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(R.string.usage_stats_service), style = MaterialTheme.typography.titleMedium)
                Text(
                    text = stringResource(
                        if (isUsageStatsActive) R.string.usage_stats_service_running else R.string.usage_stats_service_stopped,
                    ),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // A null callback makes the switch display-only, so each tap is handled once, by the
            // row.
            Switch(checked = isUsageStatsActive, onCheckedChange = null)
        }

        Text(text = stringResource(R.string.usage_stats_service_description), style = MaterialTheme.typography.bodyMedium)
    }
}
