/*
 * Turns toggle taps into calls to the usage-stats use case and exposes the service's running state
 * straight from the manager. It also holds a one-shot flag that asks the screen to open the usage
 * access settings.
 */
package com.android.geto.feature.service

import androidx.lifecycle.ViewModel
import com.android.geto.core.domain.foregroundservice.UsageStatsForegroundServiceManager
import com.android.geto.core.domain.usecase.UpdateUsageStatsForegroundServiceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ServiceViewModel @Inject constructor(
    usageStatsForegroundServiceManager: UsageStatsForegroundServiceManager,
    private val updateUsageStatsForegroundServiceUseCase: UpdateUsageStatsForegroundServiceUseCase,
) : ViewModel() {
    val isUsageStatsActive: StateFlow<Boolean> = usageStatsForegroundServiceManager.isActive

    private val _requestUsageStatsPermission = MutableStateFlow(false)

    /**
     * True when the toggle needs usage access first.
     */
    val requestUsageStatsPermission = _requestUsageStatsPermission.asStateFlow()

    fun onEvent(event: ServiceEvent) {
        when (event) {
            ServiceEvent.UpdateUsageStatsForegroundService -> {
                // The flag becomes true exactly when the use case returns false. A true result
                // sets it to false, which also clears any pending request.
                _requestUsageStatsPermission.value = !updateUsageStatsForegroundServiceUseCase()
            }

            // Sent by the screen after it has opened the settings, so the flag can fire again.
            ServiceEvent.ResetRequestUsageStatsPermission -> _requestUsageStatsPermission.value = false
        }
    }
}

sealed interface ServiceEvent {
    data object UpdateUsageStatsForegroundService : ServiceEvent

    data object ResetRequestUsageStatsPermission : ServiceEvent
}
