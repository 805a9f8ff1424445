/*
 * Lists installed non-system apps with icon and label, sorted by label, and looks up single icons
 * and launch intents. The package list is fetched on the I/O dispatcher, then filtered, mapped and
 * sorted on the default dispatcher.
 */
package com.android.geto.framework.packagemanager

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.android.geto.core.domain.framework.PackageManagerWrapper
import com.android.geto.core.domain.model.GetoApplicationInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AndroidPackageManagerWrapper @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    context: Context,
) : PackageManagerWrapper {
    private val packageManager = context.packageManager

    override suspend fun getNonSystemApps(): List<GetoApplicationInfo> {
        val applicationInfos = withContext(ioDispatcher) {
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        }

        return withContext(defaultDispatcher) {
            applicationInfos.filter {
                // Updated system apps still carry FLAG_SYSTEM and are excluded.
                it.flags and ApplicationInfo.FLAG_SYSTEM == 0
            }.map {
                // An app removed between listing and this lookup keeps a null icon.
                val icon = try {
                    packageManager.getApplicationIcon(it.packageName)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }

                GetoApplicationInfo(
                    icon = icon,
                    packageName = it.packageName,
                    label = packageManager.getApplicationLabel(it).toString(),
                )
            }.sortedBy { it.label }
        }
    }

    override suspend fun getApplicationIcon(packageName: String): Drawable? = withContext(ioDispatcher) {
        try {
            packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            // Null for an unknown package instead of the exception, as in the list above.
            null
        }
    }

    /**
     * Null when the package has no launchable activity; otherwise the assignment replaces every
     * flag the returned intent had with NEW_TASK alone.
     */
    override fun getLaunchIntentForPackage(packageName: String): Intent? =
        packageManager.getLaunchIntentForPackage(packageName)?.apply {
            // Started from outside an activity, so it needs a task of its own.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
}
