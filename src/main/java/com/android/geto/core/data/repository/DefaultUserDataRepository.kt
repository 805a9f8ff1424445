/*
 * Passes the user's preferences through to GetoPreferencesDataSource: reads arrive as its UserData
 * flow, and each setter writes one preference. Nothing is cached or mapped here, so a setter's
 * change reaches collectors only through the data source's flow.
 */
package com.android.geto.core.data.repository

import com.android.geto.core.domain.model.DarkThemeConfig
import com.android.geto.core.domain.model.ThemeBrand
import com.android.geto.core.domain.model.UserData
import com.android.geto.core.domain.repository.UserDataRepository
import com.android.geto.datastore.GetoPreferencesDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultUserDataRepository @Inject constructor(
    private val getoPreferencesDataSource: GetoPreferencesDataSource,
) : UserDataRepository {
    /**
     * The data source's own flow object; MainActivityViewModel builds its UI state from it.
     */
    override val userData: Flow<UserData> = getoPreferencesDataSource.userData

    override suspend fun setThemeBrand(themeBrand: ThemeBrand) {
        getoPreferencesDataSource.setThemeBrand(themeBrand)
    }

    override suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig) {
        getoPreferencesDataSource.setDarkThemeConfig(darkThemeConfig)
    }

    override suspend fun setDynamicColor(useDynamicColor: Boolean) {
        getoPreferencesDataSource.setDynamicColor(useDynamicColor)
    }

    override suspend fun setAutoLaunch(useAutoLaunch: Boolean) {
        getoPreferencesDataSource.setAutoLaunch(useAutoLaunch)
    }
}
