/*
 * Turns a submitted add-settings dialog form into a stored settings entry and reports the outcome
 * to the UI as one-shot events. Each call to onEvent launches a coroutine in viewModelScope. An
 * add request builds an item and upserts it through the repository. A dismiss request only emits a
 * dismiss event. The UI collects uiEvent to show snackbars and close the dialog.
 */
package com.quararo.userappsettings.components.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.domain.repository.UserAppSettingsRepository
import com.core.model.SettingsType
import com.core.model.UserAppSettingsItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AddSettingsDialogViewModel @Inject constructor(
    private val repository: UserAppSettingsRepository
) : ViewModel() {

    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the event,
     * and an event emitted while nothing is collecting is lost.
     */
    private val _uiEvent = MutableSharedFlow<UIEvent>()
    val uiEvent: SharedFlow<UIEvent> = _uiEvent.asSharedFlow()

    sealed class UIEvent {
        data object DismissDialog : UIEvent()

        // The message is null when the success value or the exception carries none.
        data class ShowSnackbar(val message: String? = null) : UIEvent()
    }

    fun onEvent(event: AddSettingsDialogEvent) {
        when (event) {
            is AddSettingsDialogEvent.AddSettings -> {
                viewModelScope.launch {
                    // Radio option index selects the settings table; unknown indices fall back to SYSTEM
                    val type = when (event.selectedRadioOptionIndex) {
                        0 -> SettingsType.SYSTEM
                        1 -> SettingsType.SECURE
                        2 -> SettingsType.GLOBAL
                        else -> SettingsType.SYSTEM
                    }

                    // New entries always start enabled, whatever the form holds.
                    val item = UserAppSettingsItem(
                        enabled = true,
                        settingsType = type,
                        packageName = event.packageName,
                        label = event.label,
                        key = event.key,
                        valueOnLaunch = event.valueOnLaunch,
                        valueOnRevert = event.valueOnRevert
                    )
                    // The dialog is dismissed only when the upsert succeeds; a failure shows its
                    // message and leaves the dialog open.
                    repository.upsertUserAppSettings(item).onSuccess { msg ->
                        _uiEvent.emit(UIEvent.ShowSnackbar(msg))
                        // Emitted after the snackbar, so collectors receive the success message
                        // before the dismiss.
                        _uiEvent.emit(UIEvent.DismissDialog)
                    }.onFailure { e ->
                        _uiEvent.emit(UIEvent.ShowSnackbar(e.message))
                    }
                }
            }

            // A plain dismiss goes through the same flow as a successful add, so the UI closes the
            // dialog in one place.
            AddSettingsDialogEvent.OnDismissDialog -> {
                viewModelScope.launch {
                    _uiEvent.emit(UIEvent.DismissDialog)
                }
            }
        }
    }
}
