/*
 * Renders the theme, dark mode, dynamic colour and auto-launch settings, plus a button that cleans
 * app settings. SettingsRoute collects the view model's state and passes its onEvent through.
 * SettingsScreen shows a placeholder until data arrives, then a scrolling form. No control keeps
 * local state: each sends a SettingsEvent and shows the new value only after it comes back in
 * userData.
 */
package com.android.geto.feature.settings

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.geto.R
import com.android.geto.core.domain.model.DarkThemeConfig
import com.android.geto.core.domain.model.ThemeBrand
import com.core.designsystem.component.GetoLabeledRadioButton
import com.core.ui.LoadingPlaceHolderScreen

@Composable
fun SettingsRoute(
    modifier: Modifier = Modifier,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    val settingsUiState by viewModel.settingsUiState.collectAsStateWithLifecycle()

    SettingsScreen(modifier = modifier, settingsUiState = settingsUiState, onEvent = viewModel::onEvent)
}

@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    settingsUiState: SettingsUiState,
    onEvent: (SettingsEvent) -> Unit,
) {
    // No else branch is needed because SettingsUiState is sealed with exactly these two cases. In
    // the Success column the padding follows verticalScroll, so the 16dp margin scrolls along with
    // the content.
    when (settingsUiState) {
        SettingsUiState.Loading -> LoadingPlaceHolderScreen(modifier = modifier.fillMaxSize())

        is SettingsUiState.Success -> Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val userData = settingsUiState.userData

            SettingsTitle(text = stringResource(R.string.theme))
            // The option index maps to the enum both ways: by ordinal for the selection and by
            // entries[index] for the choice. The labels must therefore stay in ThemeBrand's
            // declaration order; tapping the second label, index 1, sends ThemeBrand.entries[1].
            GetoLabeledRadioButton(
                items = listOf(stringResource(R.string.green), stringResource(R.string.purple)),
                selectedRadioOptionIndex = { userData.themeBrand.ordinal },
                onRadioOptionSelected = { onEvent(SettingsEvent.UpdateThemeBrand(ThemeBrand.entries[it])) },
            )

            SettingsTitle(text = stringResource(R.string.dark_mode))
            // The same index rule applies here: the three labels must follow DarkThemeConfig's
            // declaration order, indexes 0 to 2.
            GetoLabeledRadioButton(
                items = listOf(
                    stringResource(R.string.follow_system),
                    stringResource(R.string.light),
                    stringResource(R.string.dark),
                ),
                selectedRadioOptionIndex = { userData.darkThemeConfig.ordinal },
                onRadioOptionSelected = { onEvent(SettingsEvent.UpdateDarkThemeConfig(DarkThemeConfig.entries[it])) },
            )

            // Dynamic colour exists from Android 12 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On older versions the switch is absent, and the stored useDynamicColor value is
                // left as it was.
                SettingsSwitch(
                    text = stringResource(R.string.dynamic_color),
                    checked = userData.useDynamicColor,
                    onCheckedChange = { onEvent(SettingsEvent.UpdateDynamicColor(it)) },
                )
            }

            // Unlike dynamic colour, this switch is shown on every Android version.
            SettingsSwitch(
                text = stringResource(R.string.auto_launch),
                checked = userData.useAutoLaunch,
                onCheckedChange = { onEvent(SettingsEvent.UpdateAutoLaunch(it)) },
            )

            SettingsTitle(text = stringResource(R.string.clean_app_settings_description))
            // Each tap sends the event at once, with no confirmation step.
            Button(onClick = { onEvent(SettingsEvent.CleanAppSettings) }) {
                Text(text = stringResource(R.string.clean_app_settings))
            }
        }
    }
}

@Composable
private fun SettingsTitle(text: String) {
    Text(text = text, style = MaterialTheme.typography.titleMedium)
}

/**
 * The whole row is the toggle, and the switch is display-only, so a tap anywhere fires
 * onCheckedChange once with the negated value; a checked row sends false.
 */
@Composable
private fun SettingsSwitch(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        Switch(checked = checked, onCheckedChange = null)
    }
}
