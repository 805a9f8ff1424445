/*
 * Keeps settings in one in-memory map for tests, writing each enabled item's launch value on apply
 * and its revert value on revert, whatever its settings type. Each method returns success only if
 * every enabled item replaced a non-blank value, and otherwise returns the first failure.
 */
package com.core.testing.repository

import com.core.domain.repository.SettingsRepository
import com.core.model.SettingsType
import com.core.model.UserAppSettingsItem

class TestSettingsRepository: SettingsRepository {

    /**
     * Apply and revert share this map, so a revert sees what an apply wrote; SYSTEM, SECURE and
     * GLOBAL keys also share it.
     */
    private val settingsMap = mutableMapOf<String, String>()

    override suspend fun applySettings(userAppSettingsItemList: List<UserAppSettingsItem>): Result<String> {
        return try {
            userAppSettingsItemList.filter { it.enabled }.forEach {
                val result = when (it.settingsType) {
                    SettingsType.SYSTEM -> settingsMap.put(it.key, it.valueOnLaunch)
                    SettingsType.SECURE -> settingsMap.put(it.key, it.valueOnLaunch)
                    SettingsType.GLOBAL -> settingsMap.put(it.key, it.valueOnLaunch)
                }
                // put returns the key's previous value, so a key not yet in the map, or stored as
                // blank, fails here; items written earlier in the loop stay written.
                if (result.isNullOrBlank()) {
                    throw IllegalStateException("${it.key} failed to apply")
                }
            }
            Result.success("Result success")
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun revertSettings(userAppSettingsItemList: List<UserAppSettingsItem>): Result<String> {
        return try {
            // An empty list, or one with no enabled items, returns success without touching the
            // map.
            userAppSettingsItemList.filter { it.enabled }.forEach {
                val result = when (it.settingsType) {
                    SettingsType.SYSTEM -> settingsMap.put(it.key, it.valueOnRevert)
                    SettingsType.SECURE -> settingsMap.put(it.key, it.valueOnRevert)
                    SettingsType.GLOBAL -> settingsMap.put(it.key, it.valueOnRevert)
                }
                if (result.isNullOrBlank()) {
                    throw IllegalStateException("${it.key} failed to apply")
                }
            }
            Result.success("Result success")
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
