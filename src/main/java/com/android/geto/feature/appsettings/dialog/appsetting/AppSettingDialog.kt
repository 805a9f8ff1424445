/*
 * Provides the dialog for adding one app setting and the state object that holds its inputs.
 * AppSettingDialogState keeps the radio choice, label, key and both values with their errors. The
 * dialog gives AddSettingsDialogColumnContent getters and callbacks over that state, so typing
 * writes straight into it. Typing a key or changing the radio option also reports the current
 * setting type and key to the caller, which can send suggestions back through secureSettings.
 * updateWithTemplate fills the form and resetState clears it; getAppSetting turns the fields into
 * an AppSetting, or marks errors and returns null.
 */
package com.android.geto.feature.appsettings.dialog.appsetting

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.model.AppSettingTemplate
import com.android.geto.core.domain.model.SecureSetting
import com.android.geto.core.domain.model.SettingType
import com.core.domain.usecase.addsettings.ValidateKey
import com.core.domain.usecase.addsettings.ValidateLabel
import com.core.domain.usecase.addsettings.ValidateValueOnLaunch
import com.core.domain.usecase.addsettings.ValidateValueOnRevert

/**
 * The add dialog's fields and errors.
 */
@Stable
class AppSettingDialogState {
    var selectedRadioOptionIndex by AddSettingsDialogSelectedRadioOptionIndexState()

    var label by AddSettingsDialogLabelState()

    var labelError by AddSettingsDialogLabelErrorState()

    var key by AddSettingsDialogKeyState()

    var keyError by AddSettingsDialogKeyErrorState()

    var valueOnLaunch by AddSettingsDialogValueOnLaunchState()

    var valueOnLaunchError by AddSettingsDialogValueOnLaunchErrorState()

    var valueOnRevert by AddSettingsDialogValueOnRevertState()

    var valueOnRevertError by AddSettingsDialogValueOnRevertErrorState()

    private val validateLabel = ValidateLabel()

    private val validateKey = ValidateKey()

    private val validateValueOnLaunch = ValidateValueOnLaunch()

    private val validateValueOnRevert = ValidateValueOnRevert()

    /**
     * An unselected or unknown radio option writes to Settings.System.
     */
    val settingType: SettingType
        get() = SettingType.entries.getOrElse(selectedRadioOptionIndex) { SettingType.SYSTEM }

    fun updateWithTemplate(appSettingTemplate: AppSettingTemplate) {
        // Storing the ordinal lets settingType map back to the same entry: a SYSTEM template sets
        // the index to SYSTEM.ordinal, and settingType then returns SYSTEM. Errors from an earlier
        // attempt stay until the next getAppSetting call.
        selectedRadioOptionIndex = appSettingTemplate.settingType.ordinal
        label = appSettingTemplate.label
        key = appSettingTemplate.key
        valueOnLaunch = appSettingTemplate.valueOnLaunch
        valueOnRevert = appSettingTemplate.valueOnRevert
    }

    /**
     * Every blank field shows its error; null while any field is blank.
     */
    fun getAppSetting(packageName: String): AppSetting? {
        // All four validators run before any check, with no early exit, so every field's error is
        // updated in a single pass rather than one at a time.
        val labelResult = validateLabel(label)
        val keyResult = validateKey(key)
        val valueOnLaunchResult = validateValueOnLaunch(valueOnLaunch)
        val valueOnRevertResult = validateValueOnRevert(valueOnRevert)

        // A null message becomes an empty string, which clears an error left by an earlier
        // attempt.
        labelError = labelResult.errorMsg.orEmpty()
        keyError = keyResult.errorMsg.orEmpty()
        valueOnLaunchError = valueOnLaunchResult.errorMsg.orEmpty()
        valueOnRevertError = valueOnRevertResult.errorMsg.orEmpty()

        val successful = listOf(labelResult, keyResult, valueOnLaunchResult, valueOnRevertResult).all { it.successful }

        return if (successful) {
            // A new setting always starts enabled. Its type comes from settingType, so after
            // resetState's -1 the index falls through getOrElse to SYSTEM.
            AppSetting(
                enabled = true,
                settingType = settingType,
                packageName = packageName,
                label = label,
                key = key,
                valueOnLaunch = valueOnLaunch,
                valueOnRevert = valueOnRevert,
            )
        } else {
            null
        }
    }

    fun resetState() {
        selectedRadioOptionIndex = -1
        label = ""
        labelError = ""
        key = ""
        keyError = ""
        valueOnLaunch = ""
        valueOnLaunchError = ""
        valueOnRevert = ""
        valueOnRevertError = ""
    }
}

/**
 * Held with remember, not saved state, so the form starts empty again whenever this state is
 * recreated.
 */
@Composable
fun rememberAppSettingDialogState(): AppSettingDialogState = remember { AppSettingDialogState() }

@Composable
fun AppSettingDialog(
    modifier: Modifier = Modifier,
    appSettingDialogState: AppSettingDialogState,
    secureSettings: List<SecureSetting>,
    onDismissRequest: () -> Unit,
    onTypingKey: (SettingType, String) -> Unit,
    onAddClick: () -> Unit,
) {
    val scrollState = rememberScrollState()

    // Every input is passed as a getter over the state, so each value is read when the column
    // reads it, not when this object is built.
    val columnContent = AddSettingsDialogColumnContent(
        scrollState = { scrollState },
        label = { appSettingDialogState.label },
        labelError = { appSettingDialogState.labelError },
        onTypingLabel = TypingLabelCallback { appSettingDialogState.label = it },
        key = { appSettingDialogState.key },
        keyError = { appSettingDialogState.keyError },
        onTypingKey = TypingKeyCallback {
            // The key is stored before the caller is told, so the reported text matches the stored
            // key. Selecting a radio option re-sends the current key with the new type in the same
            // way, so suggestions follow the chosen type.
            appSettingDialogState.key = it
            onTypingKey(appSettingDialogState.settingType, it)
        },
        // Suggestions show once something is typed.
        secureSettings = { if (appSettingDialogState.key.isBlank()) emptyList() else secureSettings },
        onSecureSettingClick = { appSettingDialogState.key = it.name.orEmpty() },
        valueOnLaunch = { appSettingDialogState.valueOnLaunch },
        valueOnLaunchError = { appSettingDialogState.valueOnLaunchError },
        onTypingValueOnLaunch = TypingValueOnLaunchCallback { appSettingDialogState.valueOnLaunch = it },
        valueOnRevert = { appSettingDialogState.valueOnRevert },
        valueOnRevertError = { appSettingDialogState.valueOnRevertError },
        onTypingValueOnRevert = TypingValueOnRevertCallback { appSettingDialogState.valueOnRevert = it },
        selectedRadioOptionIndex = { appSettingDialogState.selectedRadioOptionIndex },
        onRadioOptionSelected = {
            appSettingDialogState.selectedRadioOptionIndex = it
            onTypingKey(appSettingDialogState.settingType, appSettingDialogState.key)
        },
        onDismissRequest = DismissRequestCallback(onDismissRequest),
        onAddSettings = AddSettingsCallback(onAddClick),
    )

    // Back presses and taps outside go to onDismissRequest; nothing here clears the form state.
    Dialog(onDismissRequest = onDismissRequest) {
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(16.dp)
                .testTag("appSettingDialog"),
            shape = RoundedCornerShape(16.dp),
        ) {
            with(columnContent) { Content() }
        }
    }
}
