/*
 * Exposes the wrapper's status flow unchanged and ties the wrapper's lifetime to this view model.
 * onCreate runs once when the view model is built, and onDestroy runs once when it is cleared.
 */
package com.android.geto.feature.shizuku

import androidx.lifecycle.ViewModel
import com.android.geto.core.domain.framework.ShizukuWrapper
import com.android.geto.core.domain.model.ShizukuStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ShizukuViewModel @Inject constructor(
    private val shizukuWrapper: ShizukuWrapper,
) : ViewModel() {
    val shizukuStatus: StateFlow<ShizukuStatus> = shizukuWrapper.shizukuStatus

    init {
        shizukuWrapper.onCreate()
    }

    fun onEvent(event: ShizukuEvent) {
        when (event) {
            // Only forwards the request; any resulting change arrives through shizukuStatus.
            ShizukuEvent.CheckShizukuPermission -> shizukuWrapper.checkShizukuPermission()
        }
    }

    override fun onCleared() {
        shizukuWrapper.onDestroy()
    }
}

sealed interface ShizukuEvent {
    data object CheckShizukuPermission : ShizukuEvent
}
