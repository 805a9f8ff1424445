/*
 * Validates a settings list, succeeding only when at least one item is enabled.
 */
package com.core.domain.usecase.userappsettings

import com.core.domain.usecase.ValidationResult
import com.core.model.UserAppSettingsItem

class ValidateUserAppSettingsList {
    operator fun invoke(userAppSettingsList: List<UserAppSettingsItem>): ValidationResult {
        // An empty list has no enabled item, so it fails.
        return if (userAppSettingsList.any { it.enabled }) {
            ValidationResult(successful = true)
        } else {
            ValidationResult(successful = false, errorMsg = "Please enable at least one of your settings")
        }
    }
}
