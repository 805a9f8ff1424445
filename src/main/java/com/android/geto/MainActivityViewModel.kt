/*
 * Exposes the user's stored preferences as MainActivity's UI state, starting as Loading until the
 * repository emits its first UserData.
 */
package com.android.geto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.geto.core.domain.model.UserData
import com.android.geto.core.domain.repository.UserDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    userDataRepository: UserDataRepository,
) : ViewModel() {
    /**
     * The explicit type argument makes map emit the sealed type, so Loading can be the initial
     * value. Upstream collection stops 5 000 ms after the last collector leaves, so a
     * configuration change that resubscribes within 5 seconds keeps the same collection.
     */
    val uiState: StateFlow<MainActivityUiState> = userDataRepository.userData.map<UserData, MainActivityUiState> {
        MainActivityUiState.Success(it)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = MainActivityUiState.Loading,
    )
}

sealed interface MainActivityUiState {
    data object Loading : MainActivityUiState

    data class Success(val userData: UserData) : MainActivityUiState
}
