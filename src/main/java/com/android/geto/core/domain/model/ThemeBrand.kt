/*
 * Colour scheme choice kept in user preferences; unset stored values read as GREEN.
 */
package com.android.geto.core.domain.model

enum class ThemeBrand {
    GREEN,
    PURPLE,
}
