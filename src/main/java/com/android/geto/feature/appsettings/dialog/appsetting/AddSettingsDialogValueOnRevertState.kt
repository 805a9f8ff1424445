package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.runtime.mutableStateOf

/**
 * Creates the state for the line to specify the value, on revert, in relation to
 * adding settings.
 * Holds the value on revert.
 */
internal val AddSettingsDialogValueOnRevertState = { mutableStateOf("") }
