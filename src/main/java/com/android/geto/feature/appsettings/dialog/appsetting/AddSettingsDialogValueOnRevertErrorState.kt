package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.runtime.mutableStateOf

/**
 * Creates the state for an error involved with the line to specify the value,
 * on revert, in relation to adding settings.
 * Holds the error description.
 */
internal val AddSettingsDialogValueOnRevertErrorState = { mutableStateOf("") }
