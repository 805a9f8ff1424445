/*
 * A Robolectric shadow whose Settings.Secure.putString always throws SecurityException; it takes
 * effect only in tests that list it in their shadows configuration.
 */
package com.android.geto.testing

import android.content.ContentResolver
import android.provider.Settings
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Android without WRITE_SECURE_SETTINGS: writes to Settings.Secure are refused.
 */
@Implements(Settings.Secure::class)
class RefusingSecureSettings {
    companion object {
        @JvmStatic
        @Implementation
        fun putString(resolver: ContentResolver, name: String, value: String?): Boolean =
            throw SecurityException("Permission denial: writing to secure settings requires android.permission.WRITE_SECURE_SETTINGS")
    }
}
