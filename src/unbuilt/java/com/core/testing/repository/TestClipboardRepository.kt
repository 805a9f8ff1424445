/*
 * Fakes ClipboardRepository for tests: each copy succeeds, returning a confirmation message or
 * null depending on a flag that tests set beforehand.
 */
package com.core.testing.repository

import com.core.domain.repository.ClipboardRepository

class TestClipboardRepository : ClipboardRepository {

    private var isAndroidTwelveBelow: Boolean = false

    override fun putTextToClipboard(secureSettings: String): Result<String?> {
        // The flag starts false, so every call returns success(null) until
        // setAndroidTwelveBelow(true) is called.
        return if (isAndroidTwelveBelow) {
            Result.success("$secureSettings copied to clipboard")
        } else {
            Result.success(null)
        }
    }

    fun setAndroidTwelveBelow(value: Boolean) {
        isAndroidTwelveBelow = value
    }

}
