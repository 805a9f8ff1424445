package com.quararo.userappsettings.components.dialog

import androidx.compose.runtime.mutableStateOf

/**
 * Creates the state for the line to specify the value, on revert, in relation to
 * adding settings.
 * Holds the value on revert.
 */
internal val AddSettingsDialogValueOnRevertState = { mutableStateOf("") }
