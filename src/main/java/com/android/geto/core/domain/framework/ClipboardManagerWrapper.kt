/*
 * Hides clipboard access behind an interface, so callers only learn whether to show their own copy
 * confirmation.
 */
package com.android.geto.core.domain.framework

interface ClipboardManagerWrapper {
    /**
     * Puts [text] on the clipboard. True when the app must say so itself: Android 13 and later
     * show their own confirmation.
     */
    fun setPrimaryClip(label: String, text: String): Boolean
}
