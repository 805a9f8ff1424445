package com.android.geto.feature.appsettings.dialog.appsetting

/**
 * Provides a callback to invoke when text has been typed into the launch value line of the
 * pop-up form to add a setting.
 * @param onTypingValueOnLaunch The object that handles the callback.
 */
class TypingValueOnLaunchCallback(
    private val onTypingValueOnLaunch: (String) -> Unit
) : (String) -> Unit {
    /**
     * Each change is forwarded as the full typed text, unchanged, including an empty string.
     */
    override fun invoke(it: String) {
        onTypingValueOnLaunch(it)
    }
}
