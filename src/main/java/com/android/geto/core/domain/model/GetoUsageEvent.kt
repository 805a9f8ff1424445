package com.android.geto.core.domain.model

/**
 * An app that came to the foreground (or left it, when [foreground] is false).
 */
data class GetoUsageEvent(
    val packageName: String,
    val foreground: Boolean,
)
