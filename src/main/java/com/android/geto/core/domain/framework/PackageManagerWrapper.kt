/*
 * Abstracts the queries on installed packages that the use cases and screens need: the user's apps
 * for the list and for finding stale settings, one app's icon, and the intent that opens an app.
 */
package com.android.geto.core.domain.framework

import android.content.Intent
import android.graphics.drawable.Drawable
import com.android.geto.core.domain.model.GetoApplicationInfo

interface PackageManagerWrapper {
    /**
     * The installed apps that are not system apps, sorted by label.
     */
    suspend fun getNonSystemApps(): List<GetoApplicationInfo>

    /**
     * Null when the package is not installed.
     */
    suspend fun getApplicationIcon(packageName: String): Drawable?

    /**
     * The package's launch intent, to be started from outside an activity; null when it has none.
     */
    fun getLaunchIntentForPackage(packageName: String): Intent?
}
