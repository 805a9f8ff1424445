package com.android.geto.feature.appsettings.dialog.appsetting

/**
 * Provides a callback to invoke when text has been typed into the revert value line of the pop-up
 * form to add a setting.
 * @param onTypingValueOnRevert The object that handles the callback.
 */
class TypingValueOnRevertCallback(
    private val onTypingValueOnRevert: (String) -> Unit
) : (String) -> Unit {
    /**
     * The whole current text goes to onTypingValueOnRevert as is, with no trimming.
     */
    override fun invoke(it: String) {
        onTypingValueOnRevert(it)
    }
}
