package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.runtime.mutableIntStateOf

/**
 * Creates the state for the index of an application setting type radio option.
 * Starts with -1.
 */
internal val AddSettingsDialogSelectedRadioOptionIndexState = { mutableIntStateOf(-1) }
