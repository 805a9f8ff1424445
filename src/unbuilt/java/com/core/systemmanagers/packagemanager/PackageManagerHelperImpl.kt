package com.core.systemmanagers.packagemanager

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap

import androidx.core.graphics.drawable.toBitmap

import com.core.common.di.DefaultDispatcher
import com.core.model.AppItem
import com.core.systemmanagers.PackageManagerHelper

import java.io.ByteArrayOutputStream

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implementation of the PackageManagerHelper interface.
 * This class is used to handle interactions with the Android PackageManager.
 *
 * Function getNonSystemAppList is responsible for retrieving a list of all non-system (user installed) applications
 * and their associated information such as their label (app name), package name and icon.
 *
 * @constructor
 * @param packageManager Instance of Android's PackageManager which is used to obtain details about the apps.
 * @param defaultDispatcher Instance of coroutine dispatcher on which app icons are compressed.
 * @param byteArrayOutputStream Instance of ByteArrayOutputStream to handle conversion of app's icon into a byte array.
 */
class PackageManagerHelperImpl @Inject constructor(
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val packageManager: PackageManager,
    val byteArrayOutputStream: ByteArrayOutputStream,
) : PackageManagerHelper {

    override suspend fun getNonSystemAppList(): List<AppItem> {
        return packageManager.getInstalledApplications(PackageManager.GET_META_DATA).filter {
            // Keeps apps without FLAG_SYSTEM. Updated system apps still carry that flag and are
            // excluded.
            it.flags and ApplicationInfo.FLAG_SYSTEM == 0
        }.map {
            val label = packageManager.getApplicationLabel(it).toString()

            // An app removed between listing and this lookup throws NameNotFoundException. It is
            // kept with a null icon rather than failing the whole list.
            val icon = try {
                packageManager.getApplicationIcon(it.packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }

            AppItem(
                label = label,
                appIcon = withContext(defaultDispatcher) {
                    // The shared stream is held from write to reset, so concurrent calls don't
                    // mix their icons.
                    synchronized(byteArrayOutputStream) {
                        // With a null icon nothing is written, so appIcon becomes an empty array.
                        // PNG is lossless, so the quality argument has no effect.
                        icon?.toBitmap()
                            ?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                        byteArrayOutputStream.toByteArray().also { byteArrayOutputStream.reset() }
                    }
                },
                packageName = it.packageName,
            )
        }.sortedBy {
            // Plain String ordering is case-sensitive, so "Zoo" sorts before "alpha".
            it.label
        }
    }
}
