/*
 * Writes each enabled settings item into the Android system, secure or global settings table on
 * the injected IO dispatcher, storing the caller-selected string under the item's key. Writes run
 * in list order, and the first failure stops the loop with earlier writes left applied.
 */
package com.core.sharedpreferences.system

import android.content.Context
import android.provider.Settings

import com.core.common.di.IoDispatcher
import com.core.model.SettingsType
import com.core.model.UserAppSettingsItem
import com.core.sharedpreferences.SystemSettingsDataSource

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SystemSettingsDataSourceImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext context: Context,
) : SystemSettingsDataSource {

    private val contentResolver = context.contentResolver

    override suspend fun putSystemPreferences(
        userAppSettingsItemList: List<UserAppSettingsItem>,
        valueSelector: (UserAppSettingsItem) -> String,
        successMessage: String,
    ): Result<String> = withContext(ioDispatcher) {
        // Any exception, including a failed check, becomes Result.failure rather than propagating.
        runCatching {
            userAppSettingsItemList
                .filter { it.enabled }
                .forEach { userAppSettingsItem ->
                    val success = when (userAppSettingsItem.settingsType) {
                        SettingsType.SYSTEM -> Settings.System.putString(
                            contentResolver, userAppSettingsItem.key, valueSelector(userAppSettingsItem),
                        )

                        SettingsType.SECURE -> Settings.Secure.putString(
                            contentResolver, userAppSettingsItem.key, valueSelector(userAppSettingsItem),
                        )

                        SettingsType.GLOBAL -> Settings.Global.putString(
                            contentResolver, userAppSettingsItem.key, valueSelector(userAppSettingsItem),
                        )
                    }

                    // putString returns false when the value was not stored; check then throws,
                    // naming the key.
                    check(success) { "${userAppSettingsItem.key} failed to apply" }
                }

            // Reached once all enabled items are written; an empty or all-disabled list also
            // succeeds.
            successMessage
        }
    }
}
