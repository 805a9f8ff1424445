/*
 * Reads and changes user preferences: userData is read as a whole, while each setter changes a
 * single field.
 */
package com.android.geto.core.domain.repository

import com.android.geto.core.domain.model.DarkThemeConfig
import com.android.geto.core.domain.model.ThemeBrand
import com.android.geto.core.domain.model.UserData
import kotlinx.coroutines.flow.Flow

interface UserDataRepository {
    val userData: Flow<UserData>

    suspend fun setThemeBrand(themeBrand: ThemeBrand)

    suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig)

    suspend fun setDynamicColor(useDynamicColor: Boolean)

    suspend fun setAutoLaunch(useAutoLaunch: Boolean)
}
