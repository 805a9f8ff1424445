package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.runtime.mutableStateOf

/**
 * Creates the state for the key line in relation to adding settings.
 * Holds the key value.
 */
internal val AddSettingsDialogKeyState = { mutableStateOf("") }
