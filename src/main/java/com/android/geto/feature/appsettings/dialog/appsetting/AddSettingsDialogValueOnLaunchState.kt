package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.runtime.mutableStateOf

/**
 * Creates the state for the line to nominate the value, on app launch, in
 * relation to adding settings.
 * Holds the value on app launch.
 */
internal val AddSettingsDialogValueOnLaunchState = { mutableStateOf("") }
