/*
 * Dark theme choice kept in user preferences; unset stored values read as FOLLOW_SYSTEM.
 */
package com.android.geto.core.domain.model

enum class DarkThemeConfig {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK,
}
