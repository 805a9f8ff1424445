/*
 * Backs the settings screen of one app, whose package name and app name come from the navigation
 * route. The UI sends every action as an AppSettingsEvent to onEvent, which runs repository and
 * use-case calls in viewModelScope and publishes each outcome in its own StateFlow. Each result
 * flow holds a one-shot outcome: the screen reacts to a non-null (or true) value, then sends the
 * matching Reset event to clear it. Launch and auto-launch both pass through onAppSettingsApplied,
 * which on success also sets the launch intent and posts a revert notification.
 */
package com.android.geto.feature.appsettings

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.android.geto.core.domain.broadcastreceiver.RevertSettingsBroadcastReceiver
import com.android.geto.core.domain.framework.AssetManagerWrapper
import com.android.geto.core.domain.framework.ClipboardManagerWrapper
import com.android.geto.core.domain.framework.NotificationManagerWrapper
import com.android.geto.core.domain.framework.PackageManagerWrapper
import com.android.geto.core.domain.model.AddAppSettingResult
import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.model.AppSettingTemplate
import com.android.geto.core.domain.model.AppSettingsResult
import com.android.geto.core.domain.model.GetoShortcutInfoCompat
import com.android.geto.core.domain.model.RequestPinShortcutResult
import com.android.geto.core.domain.model.SecureSetting
import com.android.geto.core.domain.model.SettingType
import com.android.geto.core.domain.repository.AppSettingsRepository
import com.android.geto.core.domain.repository.SecureSettingsRepository
import com.android.geto.core.domain.usecase.AddAppSettingUseCase
import com.android.geto.core.domain.usecase.ApplyAppSettingsUseCase
import com.android.geto.core.domain.usecase.AutoLaunchUseCase
import com.android.geto.core.domain.usecase.RequestPinShortcutUseCase
import com.android.geto.core.domain.usecase.RevertAppSettingsUseCase
import com.android.geto.feature.appsettings.navigation.AppSettingsRouteData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AppSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appSettingsRepository: AppSettingsRepository,
    private val packageManagerWrapper: PackageManagerWrapper,
    private val clipboardManagerWrapper: ClipboardManagerWrapper,
    private val secureSettingsRepository: SecureSettingsRepository,
    private val applyAppSettingsUseCase: ApplyAppSettingsUseCase,
    private val revertAppSettingsUseCase: RevertAppSettingsUseCase,
    private val autoLaunchUseCase: AutoLaunchUseCase,
    private val requestPinShortcutUseCase: RequestPinShortcutUseCase,
    private val addAppSettingUseCase: AddAppSettingUseCase,
    private val notificationManagerWrapper: NotificationManagerWrapper,
    private val assetManagerWrapper: AssetManagerWrapper,
    private val revertSettingsBroadcastReceiver: RevertSettingsBroadcastReceiver,
) : ViewModel() {
    /**
     * Read once at construction, so packageName and appName are fixed for this ViewModel's
     * lifetime and every event acts on that one package.
     */
    private val appSettingsRouteData = savedStateHandle.toRoute<AppSettingsRouteData>()

    val packageName = appSettingsRouteData.packageName

    val appName = appSettingsRouteData.appName

    /**
     * An empty list of stored settings gives Empty and any other list is shown as it is; Loading
     * lasts only until the first list arrives. WhileSubscribed(5_000) keeps the upstream running
     * for five seconds after the last collector leaves, so a short gap in subscribers does not
     * restart the query.
     */
    val appSettingsUiState: StateFlow<UserAppSettingsDataState> =
        appSettingsRepository.getAppSettingsByPackageName(packageName).map { appSettings ->
            if (appSettings.isEmpty()) {
                UserAppSettingsDataState.Empty
            } else {
                UserAppSettingsDataState.ShowUserAppSettingsList(appSettings)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = UserAppSettingsDataState.Loading,
        )

    /**
     * Key suggestions for the add dialog; each GetSecureSettingsByName event replaces the whole
     * list.
     */
    private val _secureSettings = MutableStateFlow<List<SecureSetting>>(emptyList())

    val secureSettings = _secureSettings.asStateFlow()

    /**
     * Stays empty until a GetAppSettingTemplates event has run.
     */
    private val _appSettingTemplates = MutableStateFlow<List<AppSettingTemplate>>(emptyList())

    val appSettingTemplates = _appSettingTemplates.asStateFlow()

    /**
     * Null means no pending outcome. A StateFlow skips a value equal to its current one, so after
     * handling a result the screen must send ResetAddAppSettingResult, or the same result arriving
     * twice in a row would go unseen.
     */
    private val _addAppSettingResult = MutableStateFlow<AddAppSettingResult?>(null)

    val addAppSettingResult = _addAppSettingResult.asStateFlow()

    private val _applyAppSettingsResult = MutableStateFlow<AppSettingsResult?>(null)

    val applyAppSettingsResult = _applyAppSettingsResult.asStateFlow()

    private val _revertAppSettingsResult = MutableStateFlow<AppSettingsResult?>(null)

    val revertAppSettingsResult = _revertAppSettingsResult.asStateFlow()

    private val _launchIntent = MutableStateFlow<Intent?>(null)

    val launchIntent = _launchIntent.asStateFlow()

    /**
     * False means nothing to report; ResetSetPrimaryClipResult puts it back so a later copy can
     * show feedback again.
     */
    private val _setPrimaryClipResult = MutableStateFlow(false)

    val setPrimaryClipResult = _setPrimaryClipResult.asStateFlow()

    private val _requestPinShortcutResult = MutableStateFlow<RequestPinShortcutResult?>(null)

    val requestPinShortcutResult = _requestPinShortcutResult.asStateFlow()

    /**
     * Suspending work is launched in viewModelScope, so it is cancelled with the ViewModel and
     * onEvent returns at once; the copy command and the resets run synchronously.
     */
    fun onEvent(event: AppSettingsEvent) {
        when (event) {
            is AppSettingsEvent.AddAppSetting -> viewModelScope.launch {
                _addAppSettingResult.value = addAppSettingUseCase(event.appSetting)
            }

            is AppSettingsEvent.CheckAppSetting -> viewModelScope.launch {
                // A toggle is saved as a copy of the setting with only enabled replaced. No local
                // list is changed, so the screen sees the change only through the repository flow
                // behind appSettingsUiState.
                appSettingsRepository.upsertAppSetting(event.appSetting.copy(enabled = event.checked))
            }

            is AppSettingsEvent.DeleteAppSetting -> viewModelScope.launch {
                appSettingsRepository.deleteAppSetting(event.appSetting)
            }

            AppSettingsEvent.GetAppSettingTemplates -> viewModelScope.launch {
                _appSettingTemplates.value = assetManagerWrapper.getAppSettingTemplates()
            }

            is AppSettingsEvent.GetSecureSettingsByName -> viewModelScope.launch {
                _secureSettings.value = secureSettingsRepository.getSecureSettingsByName(event.settingType, event.text)
            }

            // LaunchApp and AutoLaunch differ only in the use case that writes the settings; both
            // hand the result to onAppSettingsApplied.
            AppSettingsEvent.LaunchApp -> viewModelScope.launch {
                onAppSettingsApplied(applyAppSettingsUseCase(packageName))
            }

            AppSettingsEvent.AutoLaunch -> viewModelScope.launch {
                onAppSettingsApplied(autoLaunchUseCase(packageName))
            }

            AppSettingsEvent.RevertSettings -> viewModelScope.launch {
                // Reverting only publishes its result; it neither launches the app nor posts a
                // notification.
                _revertAppSettingsResult.value = revertAppSettingsUseCase(packageName)
            }

            AppSettingsEvent.CopyPermissionCommand -> {
                // Runs without a coroutine because setPrimaryClip does not suspend; its boolean
                // outcome lets the screen confirm the copy.
                _setPrimaryClipResult.value = clipboardManagerWrapper.setPrimaryClip(
                    label = "Command",
                    text = "adb shell pm grant com.android.geto android.permission.WRITE_SECURE_SETTINGS",
                )
            }

            is AppSettingsEvent.RequestPinShortcut -> viewModelScope.launch {
                _requestPinShortcutResult.value =
                    requestPinShortcutUseCase(packageName, appName, event.getoShortcutInfoCompat)
            }

            AppSettingsEvent.ResetAddAppSettingResult -> _addAppSettingResult.value = null

            AppSettingsEvent.ResetApplyAppSettingsResult -> _applyAppSettingsResult.value = null

            AppSettingsEvent.ResetRevertAppSettingsResult -> _revertAppSettingsResult.value = null

            AppSettingsEvent.ResetLaunchIntent -> _launchIntent.value = null

            AppSettingsEvent.ResetSetPrimaryClipResult -> _setPrimaryClipResult.value = false

            AppSettingsEvent.ResetRequestPinShortcutResult -> _requestPinShortcutResult.value = null
        }
    }

    /**
     * Once the settings are written the app is started and a notification offers to revert them.
     */
    private suspend fun onAppSettingsApplied(appSettingsResult: AppSettingsResult) {
        // Only Success sets the launch intent and posts the notification; any other result is just
        // published.
        if (appSettingsResult == AppSettingsResult.Success) {
            // Set before the result below, so a collector that reacts to Success can already read
            // launchIntent.
            _launchIntent.value = packageManagerWrapper.getLaunchIntentForPackage(packageName)

            // The notification gets the shared revert receiver so it can offer to undo the
            // settings just written; the icon is fetched on each call.
            notificationManagerWrapper.notifyRevertNotification(
                packageName = packageName,
                appName = appName,
                icon = packageManagerWrapper.getApplicationIcon(packageName),
                revertSettingsBroadcastReceiver = revertSettingsBroadcastReceiver,
            )
        }

        // Published last and for every outcome, so failures reach the screen too.
        _applyAppSettingsResult.value = appSettingsResult
    }
}

/**
 * Every action the screen can send to onEvent: data classes carry the input of one action, and
 * data objects take no input, including the Reset events that clear a published result.
 */
sealed interface AppSettingsEvent {
    data class AddAppSetting(val appSetting: AppSetting) : AppSettingsEvent

    data class CheckAppSetting(val checked: Boolean, val appSetting: AppSetting) : AppSettingsEvent

    data class DeleteAppSetting(val appSetting: AppSetting) : AppSettingsEvent

    data object GetAppSettingTemplates : AppSettingsEvent

    data class GetSecureSettingsByName(val settingType: SettingType, val text: String) : AppSettingsEvent

    data object LaunchApp : AppSettingsEvent

    data object AutoLaunch : AppSettingsEvent

    data object RevertSettings : AppSettingsEvent

    data object CopyPermissionCommand : AppSettingsEvent

    data class RequestPinShortcut(val getoShortcutInfoCompat: GetoShortcutInfoCompat) : AppSettingsEvent

    data object ResetAddAppSettingResult : AppSettingsEvent

    data object ResetApplyAppSettingsResult : AppSettingsEvent

    data object ResetRevertAppSettingsResult : AppSettingsEvent

    data object ResetLaunchIntent : AppSettingsEvent

    data object ResetSetPrimaryClipResult : AppSettingsEvent

    data object ResetRequestPinShortcutResult : AppSettingsEvent
}
