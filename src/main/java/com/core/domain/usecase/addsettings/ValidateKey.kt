package com.core.domain.usecase.addsettings

import com.core.domain.usecase.ValidationResult

/**
 * The ValidateKey class is responsible for validating a settings key string.
 *
 * Method 'invoke'
 * Validates the provided settings key.
 * Param key: The settings key as a String
 * Return: Validation result as a ValidationResult instance
 */
class ValidateKey {

    operator fun invoke(key: String): ValidationResult {
        // isBlank rejects empty and whitespace-only keys, so "" and "   " fail. Every other key
        // passes unchanged.
        if (key.isBlank()) {
            return ValidationResult(
                successful = false,
                errorMsg = "Settings key is blank",
            )
        }
        return ValidationResult(successful = true)
    }
}
