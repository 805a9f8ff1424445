/*
 * Starts, binds, unbinds and stops UsageStatsService, and publishes whether it runs as isActive.
 * Starting keeps the service alive by itself. Binding adds connection callbacks that keep isActive
 * in step with the service's process.
 */
package com.android.geto.foregroundservice

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.android.geto.core.domain.foregroundservice.UsageStatsForegroundServiceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AndroidUsageStatsForegroundServiceManager @Inject constructor(
    private val context: Context,
) : UsageStatsForegroundServiceManager {
    private val intent = Intent(context, UsageStatsService::class.java)

    private val _isActive = MutableStateFlow(false)

    override val isActive: StateFlow<Boolean> = _isActive.asStateFlow()

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            _isActive.value = true
        }

        // Called only when the service's process dies.
        override fun onServiceDisconnected(name: ComponentName?) {
            _isActive.value = false
        }
    }

    /**
     * Started in the foreground and bound, so [isActive] follows the service.
     */
    override fun startForegroundService() {
        // A service started this way must call startForeground shortly after, which
        // UsageStatsService does in onCreate.
        ContextCompat.startForegroundService(context, intent)
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        // Set at once, so the switch flips before the connection callback arrives.
        _isActive.value = true
    }

    override fun stopForegroundService() {
        // After the app's process restarted the service may run without being bound.
        if (_isActive.value) context.unbindService(connection)
        // The service ends only once it is both stopped and unbound.
        context.stopService(intent)
        _isActive.value = false
    }
}
