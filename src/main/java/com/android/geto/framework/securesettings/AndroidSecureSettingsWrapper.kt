/*
 * Writes app settings into the System, Secure or Global settings tables and reads a whole table
 * back. putSecureSettings runs on the I/O dispatcher, writes only enabled settings in list order
 * and reports the outcome as one Boolean. getSecureSettings turns every row of the chosen table
 * into a SecureSetting.
 */
package com.android.geto.framework.securesettings

import android.content.Context
import android.provider.Settings
import com.android.geto.core.domain.framework.SecureSettingsWrapper
import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.model.SecureSetting
import com.android.geto.core.domain.model.SettingType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AndroidSecureSettingsWrapper @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    context: Context,
) : SecureSettingsWrapper {
    private val contentResolver = context.contentResolver

    override suspend fun putSecureSettings(
        appSettings: List<AppSetting>,
        valueSelector: (AppSetting) -> String,
    ): Boolean = withContext(ioDispatcher) {
        // A SecurityException (no WRITE_SECURE_SETTINGS) or a failed check ends the loop; earlier
        // writes are not rolled back.
        runCatching {
            // Settings are written one by one in list order; an empty list, or one with nothing
            // enabled, writes nothing and returns true.
            appSettings.filter { it.enabled }.forEach { appSetting ->
                val success = when (appSetting.settingType) {
                    // valueSelector decides which of a setting's values is written, so the same
                    // list can be applied or reverted by passing a different selector.
                    SettingType.SYSTEM -> Settings.System.putString(
                        contentResolver, appSetting.key, valueSelector(appSetting),
                    )

                    SettingType.SECURE -> Settings.Secure.putString(
                        contentResolver, appSetting.key, valueSelector(appSetting),
                    )

                    SettingType.GLOBAL -> Settings.Global.putString(
                        contentResolver, appSetting.key, valueSelector(appSetting),
                    )
                }

                // A false from putString throws IllegalStateException here, which runCatching
                // turns into false; e.g. with A, B and C enabled and B failing, A stays written
                // and C is never tried.
                check(success) { "${appSetting.key} failed to apply" }
            }
        }.isSuccess
    }

    override suspend fun getSecureSettings(settingType: SettingType): List<SecureSetting> =
        withContext(ioDispatcher) {
            val uri = when (settingType) {
                SettingType.SYSTEM -> Settings.System.CONTENT_URI
                SettingType.SECURE -> Settings.Secure.CONTENT_URI
                SettingType.GLOBAL -> Settings.Global.CONTENT_URI
            }

            // A null cursor from the provider yields an empty list; a missing column makes
            // getColumnIndexOrThrow throw to the caller.
            contentResolver.query(uri, arrayOf("_id", "name", "value"), null, null, null)?.use { cursor ->
                val idIndex = cursor.getColumnIndexOrThrow("_id")
                val nameIndex = cursor.getColumnIndexOrThrow("name")
                val valueIndex = cursor.getColumnIndexOrThrow("value")

                // use closes the cursor only after every row has been copied into the list.
                buildList {
                    while (cursor.moveToNext()) {
                        // A SQL NULL stays null rather than becoming a default.
                        add(
                            SecureSetting(
                                settingType = settingType,
                                id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex),
                                name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex),
                                value = if (cursor.isNull(valueIndex)) null else cursor.getString(valueIndex),
                            ),
                        )
                    }
                }
            } ?: emptyList()
        }
}
