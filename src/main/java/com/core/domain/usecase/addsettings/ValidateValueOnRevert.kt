package com.core.domain.usecase.addsettings

import com.core.domain.usecase.ValidationResult

/**
 * The ValidateValueOnRevert class is responsible for validating a settings value on revert.
 *
 * Method 'invoke'
 * Validates the provided 'valueOnRevert' parameter for settings.
 * Param valueOnRevert: The settings value on revert as a String
 * Return: Validation result as an instance of ValidationResult
 */
class ValidateValueOnRevert {

    operator fun invoke(valueOnRevert: String): ValidationResult {
        // Same rule as the launch value: only blank text fails, and "0" or " 1" pass unchanged.
        if (valueOnRevert.isBlank()) {
            return ValidationResult(
                successful = false,
                errorMsg = "Settings value on revert is blank",
            )
        }
        return ValidationResult(successful = true)
    }
}
