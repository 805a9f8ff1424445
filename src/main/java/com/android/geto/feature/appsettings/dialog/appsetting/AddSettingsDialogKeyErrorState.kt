package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.runtime.mutableStateOf

/**
 * Creates the state for an error involved with the key line in relation to
 * adding settings.
 * Holds the error description.
 */
internal val AddSettingsDialogKeyErrorState = { mutableStateOf("") }
