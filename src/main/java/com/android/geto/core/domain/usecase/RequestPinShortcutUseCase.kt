/*
 * Decides whether to pin a new launcher shortcut or update the one already pinned under the same
 * id, and reports what happened as a RequestPinShortcutResult.
 */
package com.android.geto.core.domain.usecase

import com.android.geto.core.domain.model.GetoShortcutInfoCompat
import com.android.geto.core.domain.model.RequestPinShortcutResult
import com.android.geto.core.domain.repository.ShortcutRepository
import javax.inject.Inject

class RequestPinShortcutUseCase @Inject constructor(
    private val shortcutRepository: ShortcutRepository,
) {
    /**
     * A shortcut already pinned under the same id is updated instead of pinned again.
     */
    suspend operator fun invoke(
        packageName: String,
        appName: String,
        getoShortcutInfoCompat: GetoShortcutInfoCompat,
    ): RequestPinShortcutResult {
        // Checked first, so a launcher that cannot pin is never asked to pin or update.
        if (!shortcutRepository.isRequestPinShortcutSupported()) {
            return RequestPinShortcutResult.UnsupportedLauncher
        }

        // A match returns from inside this branch; a new pin is only requested when no shortcut
        // with this id is pinned.
        if (shortcutRepository.getPinnedShortcut(getoShortcutInfoCompat.id) != null) {
            return try {
                if (shortcutRepository.updateRequestPinShortcut(packageName, appName, getoShortcutInfoCompat)) {
                    RequestPinShortcutResult.UpdateSuccess
                } else {
                    RequestPinShortcutResult.UpdateFailure
                }
            } catch (e: IllegalArgumentException) {
                RequestPinShortcutResult.UpdateImmutableShortcuts
            }
        }

        // A refused pin also reads as UnsupportedLauncher.
        return if (shortcutRepository.requestPinShortcut(packageName, appName, getoShortcutInfoCompat)) {
            RequestPinShortcutResult.SupportedLauncher
        } else {
            RequestPinShortcutResult.UnsupportedLauncher
        }
    }
}
