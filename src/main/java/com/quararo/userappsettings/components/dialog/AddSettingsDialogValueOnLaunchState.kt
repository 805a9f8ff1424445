package com.quararo.userappsettings.components.dialog

import androidx.compose.runtime.mutableStateOf

/**
 * Creates the state for the line to nominate the value, on app launch, in
 * relation to adding settings.
 * Holds the value on app launch.
 */
internal val AddSettingsDialogValueOnLaunchState = { mutableStateOf("") }
