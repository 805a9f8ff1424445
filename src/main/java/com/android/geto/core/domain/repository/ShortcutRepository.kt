/*
 * Launcher shortcut operations for RequestPinShortcutUseCase, which checks support first and then
 * looks up a pinned shortcut by id to choose between updating it and pinning a new one.
 */
package com.android.geto.core.domain.repository

import com.android.geto.core.domain.model.GetoShortcutInfoCompat

interface ShortcutRepository {
    fun isRequestPinShortcutSupported(): Boolean

    /**
     * Null when no pinned shortcut has this id.
     */
    suspend fun getPinnedShortcut(id: String): GetoShortcutInfoCompat?

    suspend fun requestPinShortcut(
        packageName: String,
        appName: String,
        getoShortcutInfoCompat: GetoShortcutInfoCompat,
    ): Boolean

    suspend fun updateRequestPinShortcut(
        packageName: String,
        appName: String,
        getoShortcutInfoCompat: GetoShortcutInfoCompat,
    ): Boolean
}
