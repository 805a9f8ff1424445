/*
 * Holds the app list screen's state. The state starts as Loading and becomes Success with the
 * non-system apps once a GetNonSystemApps event is handled. Only this view model writes the
 * mutable flow, and the screen reads the read-only StateFlow.
 */
package com.android.geto.feature.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.geto.core.domain.framework.PackageManagerWrapper
import com.android.geto.core.domain.model.GetoApplicationInfo
import com.quararo.userapplist.UserAppListEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AppsViewModel @Inject constructor(
    private val packageManagerWrapper: PackageManagerWrapper,
) : ViewModel() {
    private val _appListUiState = MutableStateFlow<AppListUiState>(AppListUiState.Loading)

    val appListUiState: StateFlow<AppListUiState> = _appListUiState.asStateFlow()

    fun onEvent(event: UserAppListEvent) {
        when (event) {
            // Runs in viewModelScope, so the load is cancelled when the view model is cleared; a
            // repeated event loads again and replaces the list.
            UserAppListEvent.GetNonSystemApps -> viewModelScope.launch {
                _appListUiState.value = AppListUiState.Success(packageManagerWrapper.getNonSystemApps())
            }
        }
    }
}

sealed interface AppListUiState {
    data object Loading : AppListUiState

    data class Success(val nonSystemAppList: List<GetoApplicationInfo>) : AppListUiState
}
