/*
 * Maps the stored UserPreferences proto to the domain UserData and back. userData converts every
 * stored snapshot, and each setter rewrites one field through updateData while leaving the other
 * fields as they were. The setters map enums with exhaustive when blocks, so a new ThemeBrand or
 * DarkThemeConfig constant fails to compile until it is mapped here. The read side falls back
 * through else branches instead.
 */
package com.android.geto.datastore

import androidx.datastore.core.DataStore
import com.android.geto.core.domain.model.DarkThemeConfig
import com.android.geto.core.domain.model.ThemeBrand
import com.android.geto.core.domain.model.UserData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetoPreferencesDataSource @Inject constructor(
    private val userPreferences: DataStore<UserPreferences>,
) {
    /**
     * Emits a new UserData each time the store's data changes, converting the whole message every
     * time.
     */
    val userData: Flow<UserData> = userPreferences.data.map {
        UserData(
            // Unset or unknown values read as the first choice.
            themeBrand = when (it.themeBrand) {
                // Example: THEME_BRAND_PURPLE gives PURPLE, while THEME_BRAND_GREEN reaches else
                // and also gives GREEN.
                ThemeBrandProto.THEME_BRAND_PURPLE -> ThemeBrand.PURPLE
                else -> ThemeBrand.GREEN
            },
            darkThemeConfig = when (it.darkThemeConfig) {
                // Example: DARK_THEME_CONFIG_FOLLOW_SYSTEM reaches else, which gives FOLLOW_SYSTEM
                // just as an unset value does.
                DarkThemeConfigProto.DARK_THEME_CONFIG_LIGHT -> DarkThemeConfig.LIGHT
                DarkThemeConfigProto.DARK_THEME_CONFIG_DARK -> DarkThemeConfig.DARK
                else -> DarkThemeConfig.FOLLOW_SYSTEM
            },
            useDynamicColor = it.dynamicColor,
            useAutoLaunch = it.autoLaunch,
        )
    }

    suspend fun setThemeBrand(themeBrand: ThemeBrand) {
        // updateData runs the transform as one atomic read-modify-write, so concurrent setters
        // don't lose each other's changes; toBuilder carries over every other field.
        userPreferences.updateData {
            it.toBuilder().setThemeBrand(
                when (themeBrand) {
                    ThemeBrand.GREEN -> ThemeBrandProto.THEME_BRAND_GREEN
                    ThemeBrand.PURPLE -> ThemeBrandProto.THEME_BRAND_PURPLE
                },
            ).build()
        }
    }

    suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig) {
        userPreferences.updateData {
            it.toBuilder().setDarkThemeConfig(
                when (darkThemeConfig) {
                    DarkThemeConfig.FOLLOW_SYSTEM -> DarkThemeConfigProto.DARK_THEME_CONFIG_FOLLOW_SYSTEM
                    DarkThemeConfig.LIGHT -> DarkThemeConfigProto.DARK_THEME_CONFIG_LIGHT
                    DarkThemeConfig.DARK -> DarkThemeConfigProto.DARK_THEME_CONFIG_DARK
                },
            ).build()
        }
    }

    suspend fun setDynamicColor(useDynamicColor: Boolean) {
        // Boolean fields need no mapping and are written through as they are.
        userPreferences.updateData { it.toBuilder().setDynamicColor(useDynamicColor).build() }
    }

    suspend fun setAutoLaunch(useAutoLaunch: Boolean) {
        userPreferences.updateData { it.toBuilder().setAutoLaunch(useAutoLaunch).build() }
    }
}
