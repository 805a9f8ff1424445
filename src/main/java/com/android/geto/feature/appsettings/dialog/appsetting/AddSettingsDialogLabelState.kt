package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.runtime.mutableStateOf

/**
 * Creates the state for the label line in relation to adding settings.
 * Holds the label value.
 */
internal val AddSettingsDialogLabelState = { mutableStateOf("") }
