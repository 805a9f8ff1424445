package com.core.domain.usecase.addsettings

import com.core.domain.usecase.ValidationResult

/**
 * The ValidateLabel class is responsible for validating a settings label.
 *
 * Param label
 * The settings label as a String
 *
 * Return
 * Validation result as a ValidationResult instance
 */
class ValidateLabel {

    operator fun invoke(label: String): ValidationResult {
        // An empty or whitespace-only label fails. Any other text passes, including text with
        // leading spaces.
        if (label.isBlank()) {
            return ValidationResult(
                successful = false,
                errorMsg = "Settings label is blank",
            )
        }
        return ValidationResult(successful = true)
    }
}
