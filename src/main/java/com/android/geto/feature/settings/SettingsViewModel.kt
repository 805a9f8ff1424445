/*
 * Bridges the settings screen and the user-data repository. settingsUiState wraps every emitted
 * UserData in Success and starts as Loading. onEvent writes one field per event in a coroutine,
 * and a write reaches the screen only through the next userData emission.
 */
package com.android.geto.feature.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.geto.core.domain.model.DarkThemeConfig
import com.android.geto.core.domain.model.ThemeBrand
import com.android.geto.core.domain.model.UserData
import com.android.geto.core.domain.repository.UserDataRepository
import com.android.geto.core.domain.usecase.CleanAppSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val cleanAppSettingsUseCase: CleanAppSettingsUseCase,
) : ViewModel() {
    /**
     * The explicit type arguments widen the flow to SettingsUiState; mapped to Success alone, it
     * could not take Loading as its initial value. WhileSubscribed(5_000) keeps collecting for
     * five seconds after the last collector leaves, so a rotation that resubscribes within that
     * time does not restart the repository flow.
     */
    val settingsUiState: StateFlow<SettingsUiState> = userDataRepository.userData.map<UserData, SettingsUiState> {
        SettingsUiState.Success(it)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = SettingsUiState.Loading,
    )

    fun onEvent(event: SettingsEvent) {
        // Each write runs in viewModelScope and is cancelled if the view model is cleared before
        // it finishes.
        when (event) {
            is SettingsEvent.UpdateThemeBrand -> viewModelScope.launch {
                userDataRepository.setThemeBrand(event.themeBrand)
            }

            is SettingsEvent.UpdateDarkThemeConfig -> viewModelScope.launch {
                userDataRepository.setDarkThemeConfig(event.darkThemeConfig)
            }

            is SettingsEvent.UpdateDynamicColor -> viewModelScope.launch {
                userDataRepository.setDynamicColor(event.useDynamicColor)
            }

            is SettingsEvent.UpdateAutoLaunch -> viewModelScope.launch {
                userDataRepository.setAutoLaunch(event.useAutoLaunch)
            }

            SettingsEvent.CleanAppSettings -> viewModelScope.launch {
                // Runs the clean-up use case; nothing here reports its result back to the screen.
                cleanAppSettingsUseCase()
            }
        }
    }
}

sealed interface SettingsUiState {
    data object Loading : SettingsUiState

    data class Success(val userData: UserData) : SettingsUiState
}

sealed interface SettingsEvent {
    data class UpdateThemeBrand(val themeBrand: ThemeBrand) : SettingsEvent

    data class UpdateDarkThemeConfig(val darkThemeConfig: DarkThemeConfig) : SettingsEvent

    data class UpdateDynamicColor(val useDynamicColor: Boolean) : SettingsEvent

    data class UpdateAutoLaunch(val useAutoLaunch: Boolean) : SettingsEvent

    data object CleanAppSettings : SettingsEvent
}
