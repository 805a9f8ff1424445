/*
 * Outcome of AddAppSettingUseCase; FAILED means the package already has that key.
 */
package com.android.geto.core.domain.model

enum class AddAppSettingResult {
    SUCCESS,
    FAILED,
}
