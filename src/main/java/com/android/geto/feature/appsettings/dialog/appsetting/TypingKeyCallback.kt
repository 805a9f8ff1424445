package com.android.geto.feature.appsettings.dialog.appsetting

/**
 * Provides a callback to invoke when text has been typed into the key line of the pop-up form to
 * add a setting.
 * @param onTypingKey The object that handles the callback.
 */
class TypingKeyCallback(
    private val onTypingKey: (String) -> Unit
) : (String) -> Unit {
    /**
     * Text reaches onTypingKey as typed; nothing is trimmed or checked here.
     */
    override fun invoke(it: String) {
        onTypingKey(it)
    }
}
