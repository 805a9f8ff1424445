/*
 * Stand-in for the Shizuku server app, a host these machines lack (the README names it). It is the
 * binder side of the calls Geto's DefaultShizukuWrapper makes through Shizuku's client library,
 * and hands its binder to the app's ShizukuProvider the way the server does. Under Robolectric it
 * does the real work where it can: a grant is recorded on Robolectric's shadow, so the app's
 * checkSelfPermission then answers granted. Only the tests use it; the main code knows nothing of
 * it.
 */
package stubs.shizuku

import android.app.Application
import android.content.Intent
import android.content.pm.IPackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import moe.shizuku.api.BinderContainer
import moe.shizuku.server.IRemoteProcess
import moe.shizuku.server.IShizukuApplication
import moe.shizuku.server.IShizukuService
import moe.shizuku.server.IShizukuServiceConnection
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import rikka.shizuku.Shizuku

/**
 * A running Shizuku server that answers this app's permission request with [allowPermission].
 */
class ShizukuServer(
    private val application: Application,
    private val allowPermission: Boolean,
) : IShizukuService.Stub() {
    private var shizukuApplication: IShizukuApplication? = null

    private var permissionGranted = false

    /**
     * Sends this server's binder to the app's ShizukuProvider, as the server does when it starts.
     * Robolectric registers no "package" service, the system service the app's calls through this
     * server address, so one is registered first.
     */
    fun start() {
        ShadowServiceManager.addBinderService("package", IPackageManager::class.java, IPackageManager.Default())
        application.contentResolver.call(
            Uri.parse("content://${application.packageName}.shizuku"),
            "sendBinder",
            null,
            Bundle().apply { putParcelable("moe.shizuku.privileged.api.intent.extra.BINDER", BinderContainer(this@ShizukuServer)) },
        )
    }

    /**
     * The client library's binder-death path: Shizuku stopped.
     */
    fun stop() {
        Shizuku.onBinderReceived(null, application.packageName)
    }

    override fun attachApplication(application: IShizukuApplication, args: Bundle) {
        shizukuApplication = application
        application.bindApplication(
            Bundle().apply {
                putInt("shizuku:attach-reply-uid", SHELL_UID)
                putInt("shizuku:attach-reply-version", VERSION)
                putInt("shizuku:attach-reply-patch-version", 0)
                putBoolean("shizuku:attach-reply-permission-granted", permissionGranted)
                putBoolean("shizuku:attach-reply-should-show-request-permission-rationale", false)
            },
        )
    }

    override fun getVersion(): Int = VERSION

    override fun getUid(): Int = SHELL_UID

    override fun checkSelfPermission(): Boolean = permissionGranted

    override fun shouldShowRequestPermissionRationale(): Boolean = false

    /**
     * The user's answer in Shizuku's dialog is [allowPermission].
     */
    override fun requestPermission(requestCode: Int) {
        // Answers at once with allowPermission and shows no dialog, whereas the Shizuku server
        // asks the user before replying.
        permissionGranted = allowPermission
        shizukuApplication?.dispatchRequestPermissionResult(
            requestCode,
            Bundle().apply { putBoolean("shizuku:request-permission-reply-allowed", allowPermission) },
        )
    }

    /**
     * Code 1 is the server's remote transaction: a call to a system service that the server makes
     * with its own (shell) rights. The package manager's permission grant is served.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Only a remote transaction that calls the package manager's grantRuntimePermission for
        // this app is served; the Shizuku server forwards any system service call with its rights,
        // while here anything else fails a check.
        if (code != TRANSACT_REMOTE) return super.onTransact(code, data, reply, flags)

        check(permissionGranted) { "The app may not use Shizuku" }
        data.enforceInterface("moe.shizuku.server.IShizukuService")
        data.readStrongBinder()
        val serviceCode = data.readInt()
        data.readInt()

        check(serviceCode == GRANT_RUNTIME_PERMISSION) { "Only the permission grant is served" }
        data.enforceInterface("android.content.pm.IPackageManager")
        val packageName = data.readString()
        val permission = data.readString()
        data.readInt()

        check(packageName == application.packageName) { "Unknown package $packageName" }
        shadowOf(application).grantPermissions(permission)
        reply?.writeNoException()
        return true
    }

    /**
     * These calls throw UnsupportedOperationException here, while the Shizuku server answers them,
     * for instance checkPermission with a permission check and newProcess by starting a process.
     */
    override fun checkPermission(permission: String): Int = throw UnsupportedOperationException()

    override fun newProcess(cmd: Array<String>, env: Array<String>, dir: String): IRemoteProcess =
        throw UnsupportedOperationException()

    override fun getSELinuxContext(): String = throw UnsupportedOperationException()

    override fun getSystemProperty(name: String, defaultValue: String): String = throw UnsupportedOperationException()

    override fun setSystemProperty(name: String, value: String) = throw UnsupportedOperationException()

    override fun addUserService(conn: IShizukuServiceConnection, args: Bundle): Int = throw UnsupportedOperationException()

    override fun removeUserService(conn: IShizukuServiceConnection, args: Bundle): Int = throw UnsupportedOperationException()

    override fun exit() = throw UnsupportedOperationException()

    override fun attachUserService(binder: IBinder, options: Bundle) = throw UnsupportedOperationException()

    override fun dispatchPackageChanged(intent: Intent) = throw UnsupportedOperationException()

    override fun isHidden(uid: Int): Boolean = throw UnsupportedOperationException()

    override fun dispatchPermissionConfirmationResult(requestUid: Int, requestPid: Int, requestCode: Int, data: Bundle) =
        throw UnsupportedOperationException()

    override fun getFlagsForUid(uid: Int, mask: Int): Int = throw UnsupportedOperationException()

    override fun updateFlagsForUid(uid: Int, mask: Int, value: Int) = throw UnsupportedOperationException()

    private companion object {
        const val VERSION = 13

        const val SHELL_UID = 2000

        const val TRANSACT_REMOTE = 1

        val GRANT_RUNTIME_PERMISSION: Int = IPackageManager.Stub::class.java
            .getDeclaredField("TRANSACTION_grantRuntimePermission").apply { isAccessible = true }.getInt(null)
    }
}
