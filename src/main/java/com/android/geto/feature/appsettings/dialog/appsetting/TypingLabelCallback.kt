package com.android.geto.feature.appsettings.dialog.appsetting

/**
 * Provides a callback to invoke when text has been typed into the label line of the pop-up form
 * to add a setting.
 * @param onTypingLabel The object that handles the callback.
 */
class TypingLabelCallback(
    private val onTypingLabel: (String) -> Unit
) : (String) -> Unit {
    /**
     * The typed text is passed through unchanged, including empty or blank strings.
     */
    override fun invoke(it: String) {
        onTypingLabel(it)
    }
}
