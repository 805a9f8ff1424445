/*
 * Repository over the pinned-shortcut API that passes requests to ShortcutManagerCompatWrapper.
 * Pinning and updating return the wrapper's Boolean result unchanged. Only the pinned-shortcut
 * lookup does work of its own, and it searches on the injected dispatcher.
 */
package com.android.geto.core.data.repository

import com.android.geto.core.domain.framework.ShortcutManagerCompatWrapper
import com.android.geto.core.domain.model.GetoShortcutInfoCompat
import com.android.geto.core.domain.repository.ShortcutRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultShortcutRepository @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val shortcutManagerCompatWrapper: ShortcutManagerCompatWrapper,
) : ShortcutRepository {
    override fun isRequestPinShortcutSupported(): Boolean =
        shortcutManagerCompatWrapper.isRequestPinShortcutSupported()

    override suspend fun getPinnedShortcut(id: String): GetoShortcutInfoCompat? =
        withContext(defaultDispatcher) {
            // Returns the first pinned shortcut with the requested id, or null when none matches.
            shortcutManagerCompatWrapper.getPinnedShortcuts().find { it.id == id }
        }

    override suspend fun requestPinShortcut(
        packageName: String,
        appName: String,
        getoShortcutInfoCompat: GetoShortcutInfoCompat,
    ): Boolean = shortcutManagerCompatWrapper.requestPinShortcut(packageName, appName, getoShortcutInfoCompat)

    /**
     * Calls the wrapper's updateShortcuts with the same arguments a pin request takes, and returns
     * its result.
     */
    override suspend fun updateRequestPinShortcut(
        packageName: String,
        appName: String,
        getoShortcutInfoCompat: GetoShortcutInfoCompat,
    ): Boolean = shortcutManagerCompatWrapper.updateShortcuts(packageName, appName, getoShortcutInfoCompat)
}
