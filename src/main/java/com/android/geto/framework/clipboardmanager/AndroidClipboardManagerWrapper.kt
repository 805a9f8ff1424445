/*
 * Puts plain text on the system clipboard and tells the caller whether the platform stays silent
 * about the copy.
 */
package com.android.geto.framework.clipboardmanager

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import com.android.geto.core.domain.framework.ClipboardManagerWrapper
import javax.inject.Inject

class AndroidClipboardManagerWrapper @Inject constructor(context: Context) : ClipboardManagerWrapper {
    private val clipboardManager = context.getSystemService(ClipboardManager::class.java)

    override fun setPrimaryClip(label: String, text: String): Boolean {
        clipboardManager?.setPrimaryClip(ClipData.newPlainText(label, text))

        // The result depends only on the API level: true up to API 32, false from Android 13,
        // which confirms copies itself.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
    }
}
