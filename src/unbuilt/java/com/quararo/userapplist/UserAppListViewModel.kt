/*
 * Keeps the user app list in a StateFlow and fills it by calling the non-system app use case, once
 * at construction and again on each GetNonSystemApps event.
 */
package com.quararo.userapplist

import androidx.lifecycle.ViewModel
import com.core.domain.usecase.userapplist.GetNonSystemApps
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class UserAppListViewModel @Inject constructor(
    private val getNonSystemApps: GetNonSystemApps
) : ViewModel() {

    /**
     * The mutable source stays private, so only this class can replace the state.
     */
    private val _state = MutableStateFlow(UserAppListState())
    val state: StateFlow<UserAppListState> = _state.asStateFlow()

    init {
        // Runs inside init, so the state is already filled when it is first read from outside.
        onEvent(UserAppListEvent.GetNonSystemApps)
    }

    fun onEvent(event: UserAppListEvent) {
        when (event) {
            UserAppListEvent.GetNonSystemApps -> {
                // Copy keeps every other field of the state and swaps in the list returned by the
                // use case.
                _state.value = _state.value.copy(
                    appList = getNonSystemApps()
                )
            }
        }
    }
}
