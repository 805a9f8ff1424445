/*
 * Tracks whether Shizuku can grant this app WRITE_SECURE_SETTINGS and publishes the outcome as a
 * state flow. onCreate registers three Shizuku listeners and onDestroy removes them. A received
 * binder runs checkShizukuPermission, which asks for Shizuku's permission or, when it is already
 * held, goes straight to granting. grantWriteSecureSettings has the package manager grant the
 * permission and checks the result, and a dead binder resets the state to Dead.
 */
package com.android.geto.framework.shizuku

import android.Manifest
import android.content.Context
import android.content.pm.IPackageManager
import android.content.pm.PackageManager
import android.os.Process
import com.android.geto.core.domain.framework.ShizukuWrapper
import com.android.geto.core.domain.model.ShizukuStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import rikka.shizuku.Shizuku
import rikka.shizuku.ShizukuBinderWrapper
import rikka.shizuku.SystemServiceHelper

class DefaultShizukuWrapper @Inject constructor(private val context: Context) : ShizukuWrapper {
    /**
     * Starts as Dead until a binder arrives and a check runs.
     */
    private val _shizukuStatus = MutableStateFlow(ShizukuStatus.Dead)

    override val shizukuStatus: StateFlow<ShizukuStatus> = _shizukuStatus.asStateFlow()

    private val binderReceivedListener = Shizuku.OnBinderReceivedListener {
        checkShizukuPermission()
    }

    private val binderDeadListener = Shizuku.OnBinderDeadListener {
        _shizukuStatus.value = ShizukuStatus.Dead
    }

    private val requestPermissionResultListener =
        Shizuku.OnRequestPermissionResultListener { requestCode, grantResult ->
            if (requestCode == REQUEST_CODE) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    grantWriteSecureSettings()
                } else {
                    _shizukuStatus.value = ShizukuStatus.Denied
                }
            }
        }

    override fun onCreate() {
        Shizuku.addBinderDeadListener(binderDeadListener)
        Shizuku.addRequestPermissionResultListener(requestPermissionResultListener)
        // Last: the sticky listener is called at once when the binder is already there, and may
        // request the permission right away.
        Shizuku.addBinderReceivedListenerSticky(binderReceivedListener)
    }

    /**
     * After this no listener can change the status; it keeps its last value.
     */
    override fun onDestroy() {
        Shizuku.removeBinderReceivedListener(binderReceivedListener)
        Shizuku.removeBinderDeadListener(binderDeadListener)
        Shizuku.removeRequestPermissionResultListener(requestPermissionResultListener)
    }

    override fun checkShizukuPermission() {
        when {
            // Cases are tried top to bottom; e.g. a live binder of version 11 or later, without
            // the permission and with no rationale, ends in Requesting.
            !Shizuku.pingBinder() -> _shizukuStatus.value = ShizukuStatus.Dead

            // Versions before 11 have another permission model.
            Shizuku.isPreV11() -> _shizukuStatus.value = ShizukuStatus.Error

            Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED -> grantWriteSecureSettings()

            // The user chose not to be asked again.
            Shizuku.shouldShowRequestPermissionRationale() -> _shizukuStatus.value = ShizukuStatus.Denied

            else -> {
                // Requesting is set before the request, so the result listener later moves it on
                // to Granted, Error or Denied.
                _shizukuStatus.value = ShizukuStatus.Requesting
                Shizuku.requestPermission(REQUEST_CODE)
            }
        }
    }

    /**
     * Shizuku runs the package manager's grant with its own rights, as `pm grant` would.
     */
    private fun grantWriteSecureSettings() {
        _shizukuStatus.value = try {
            // The package service's binder is wrapped so the call runs through Shizuku's process
            // rather than this app's.
            IPackageManager.Stub.asInterface(ShizukuBinderWrapper(SystemServiceHelper.getSystemService("package")))
                .grantRuntimePermission(
                    context.packageName,
                    Manifest.permission.WRITE_SECURE_SETTINGS,
                    Process.myUid() / PER_USER_RANGE,
                )

            // The outcome comes from this app's own permission check, not from the grant call
            // returning.
            if (context.checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS) == PackageManager.PERMISSION_GRANTED) {
                ShizukuStatus.Granted
            } else {
                ShizukuStatus.Error
            }
        } catch (e: Exception) {
            ShizukuStatus.Error
        }
    }

    private companion object {
        const val REQUEST_CODE = 1

        // Each Android user's uids lie in a range of this size.
        const val PER_USER_RANGE = 100_000
    }
}
