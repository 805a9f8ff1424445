package com.core.domain.usecase.addsettings

import com.core.domain.usecase.ValidationResult

/**
 * The ValidateValueOnLaunch class is responsible for validating a settings value on launch.
 *
 * Method 'invoke'
 * Validates the provided 'valueOnLaunch' parameter for settings.
 * Param valueOnLaunch: The settings value on launch as a String
 * Return: Validation result as an instance of ValidationResult
 */
class ValidateValueOnLaunch {

    operator fun invoke(valueOnLaunch: String): ValidationResult {
        // Empty or whitespace-only values fail. Anything else passes, such as "0" or " 1", with no
        // trimming or format check.
        if (valueOnLaunch.isBlank()) {
            return ValidationResult(
                successful = false,
                errorMsg = "Settings value on launch is blank",
            )
        }
        return ValidationResult(successful = true)
    }
}
