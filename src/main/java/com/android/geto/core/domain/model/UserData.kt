/*
 * User preferences as the app reads them, mapped from the stored proto by
 * GetoPreferencesDataSource.
 */
package com.android.geto.core.domain.model

data class UserData(
    val themeBrand: ThemeBrand,
    val darkThemeConfig: DarkThemeConfig,
    val useDynamicColor: Boolean,
    val useAutoLaunch: Boolean,
)
