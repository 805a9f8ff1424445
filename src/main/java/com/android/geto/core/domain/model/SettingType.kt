/*
 * Chosen per setting; the settings list shows the constant's name as the setting's type label.
 */
package com.android.geto.core.domain.model

/**
 * The Settings table a setting is written to: Settings.System, Settings.Secure or Settings.Global.
 */
enum class SettingType {
    SYSTEM,
    SECURE,
    GLOBAL,
}
