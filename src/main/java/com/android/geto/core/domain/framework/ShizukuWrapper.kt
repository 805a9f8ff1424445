/*
 * Obtains WRITE_SECURE_SETTINGS for this app through Shizuku and publishes each step as
 * shizukuStatus, a StateFlow, so a reader always sees the latest status.
 */
package com.android.geto.core.domain.framework

import com.android.geto.core.domain.model.ShizukuStatus
import kotlinx.coroutines.flow.StateFlow

interface ShizukuWrapper {
    val shizukuStatus: StateFlow<ShizukuStatus>

    /**
     * Starts listening to Shizuku; once its binder arrives, asks for Shizuku's permission and then
     * grants this app WRITE_SECURE_SETTINGS.
     */
    fun onCreate()

    fun onDestroy()

    /**
     * Asks again, e.g. after Shizuku was started.
     */
    fun checkShizukuPermission()
}
