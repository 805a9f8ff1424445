/*
 * Outcome of RequestPinShortcutUseCase; each value has its own snackbar message on the app
 * settings screen.
 */
package com.android.geto.core.domain.model

enum class RequestPinShortcutResult {
    SupportedLauncher,
    UnsupportedLauncher,
    UpdateSuccess,
    UpdateFailure,
    UpdateImmutableShortcuts,
}
