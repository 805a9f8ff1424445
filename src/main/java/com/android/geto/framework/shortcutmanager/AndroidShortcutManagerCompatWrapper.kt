/*
 * Wraps ShortcutManagerCompat to list pinned shortcuts and to pin or update shortcuts that open
 * App settings for a given app. Both write paths convert a GetoShortcutInfoCompat through
 * asShortcutInfoCompat. That function loads the app's icon on the default dispatcher and builds a
 * view intent aimed at this app.
 */
package com.android.geto.framework.shortcutmanager

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import com.android.geto.core.domain.framework.ShortcutManagerCompatWrapper
import com.android.geto.core.domain.model.GetoShortcutInfoCompat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AndroidShortcutManagerCompatWrapper @Inject constructor(
    private val context: Context,
    private val defaultDispatcher: CoroutineDispatcher,
) : ShortcutManagerCompatWrapper {
    override fun isRequestPinShortcutSupported(): Boolean =
        ShortcutManagerCompat.isRequestPinShortcutSupported(context)

    override fun getPinnedShortcuts(): List<GetoShortcutInfoCompat> =
        ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED).map {
            // Only the id and the two labels are copied; toString turns the labels' CharSequences
            // into plain strings.
            GetoShortcutInfoCompat(id = it.id, shortLabel = it.shortLabel.toString(), longLabel = it.longLabel.toString())
        }

    /**
     * The null callback means no result comes back; the Boolean says only whether the request went
     * to the launcher, not that the user pinned it.
     */
    override suspend fun requestPinShortcut(
        packageName: String,
        appName: String,
        getoShortcutInfoCompat: GetoShortcutInfoCompat,
    ): Boolean = ShortcutManagerCompat.requestPinShortcut(
        context,
        getoShortcutInfoCompat.asShortcutInfoCompat(packageName, appName),
        null,
    )

    /**
     * Replaces the shortcut with the same id if it exists; an id that does not exist is ignored.
     */
    override suspend fun updateShortcuts(
        packageName: String,
        appName: String,
        getoShortcutInfoCompat: GetoShortcutInfoCompat,
    ): Boolean = ShortcutManagerCompat.updateShortcuts(
        context,
        listOf(getoShortcutInfoCompat.asShortcutInfoCompat(packageName, appName)),
    )

    /**
     * A tap opens App settings of [packageName] through its deep link,
     * https://www.app.example/{packageName}/{appName}; the icon is the app's.
     */
    private suspend fun GetoShortcutInfoCompat.asShortcutInfoCompat(
        packageName: String,
        appName: String,
    ): ShortcutInfoCompat {
        val icon = withContext(defaultDispatcher) {
            try {
                // A package that is not installed gives a null icon, and the shortcut is then
                // built without one.
                IconCompat.createWithBitmap(context.packageManager.getApplicationIcon(packageName).toBitmap())
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

        // Each path part is URI-encoded, so an app name with a space or slash stays one segment,
        // e.g. "My App" becomes "My%20App"; setPackage keeps other apps from handling the link.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.app.example/${Uri.encode(packageName)}/${Uri.encode(appName)}"),
        ).setPackage(context.packageName)

        // build() throws when the short label is empty, so callers must supply one.
        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(shortLabel)
            .setLongLabel(longLabel)
            .setIcon(icon)
            .setIntent(intent)
            .build()
    }
}
