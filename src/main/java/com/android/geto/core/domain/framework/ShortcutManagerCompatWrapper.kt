/*
 * Abstracts the launcher's pinned shortcuts: whether it can pin, which shortcuts are pinned, and
 * pinning or updating one for an app's settings, with Boolean success results.
 */
package com.android.geto.core.domain.framework

import com.android.geto.core.domain.model.GetoShortcutInfoCompat

interface ShortcutManagerCompatWrapper {
    fun isRequestPinShortcutSupported(): Boolean

    fun getPinnedShortcuts(): List<GetoShortcutInfoCompat>

    /**
     * The shortcut opens App settings of [packageName] through its deep link.
     */
    suspend fun requestPinShortcut(
        packageName: String,
        appName: String,
        getoShortcutInfoCompat: GetoShortcutInfoCompat,
    ): Boolean

    /**
     * Used instead of a new pin when a shortcut with the same id is already pinned.
     */
    suspend fun updateShortcuts(
        packageName: String,
        appName: String,
        getoShortcutInfoCompat: GetoShortcutInfoCompat,
    ): Boolean
}
