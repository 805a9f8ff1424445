package com.android.geto.core.domain.model

/**
 * Where obtaining WRITE_SECURE_SETTINGS through Shizuku stands.
 */
enum class ShizukuStatus {
    /** Shizuku is not running. */
    Dead,

    /** Shizuku runs and this app waits for its permission. */
    Requesting,

    /** The user refused this app Shizuku's permission. */
    Denied,

    /** This app holds WRITE_SECURE_SETTINGS. */
    Granted,

    /** Shizuku could not grant the permission. */
    Error,
}
