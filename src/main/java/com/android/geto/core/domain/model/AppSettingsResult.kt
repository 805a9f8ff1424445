/*
 * Returned by the apply, revert and auto launch use cases; the settings screen maps each value to
 * a message or dialog.
 */
package com.android.geto.core.domain.model

/**
 * The outcome of writing a package's settings: written, nothing to write, refused (Failure), or
 * not asked for (NoResult).
 */
enum class AppSettingsResult {
    Success,
    EmptyAppSettings,
    DisabledAppSettings,
    Failure,
    NoResult,
}
