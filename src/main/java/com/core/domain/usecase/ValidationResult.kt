package com.core.domain.usecase

/**
 * What a validator found: success, or failure with the message to show.
 */
data class ValidationResult(
    val successful: Boolean,
    val errorMsg: String? = null,
)
