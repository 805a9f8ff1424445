/*
 * Launcher shortcut data; id decides whether a pin request updates an already pinned shortcut.
 */
package com.android.geto.core.domain.model

data class GetoShortcutInfoCompat(
    val id: String,
    val shortLabel: String,
    val longLabel: String,
)
