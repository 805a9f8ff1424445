package com.android.geto.feature.appsettings.dialog.appsetting

/**
 * Provides a callback to invoke when a request to dismiss a dialog, the pop-up form to add a
 * setting, has been invoked.
 * @param onDismissRequest The object that handles the callback.
 */
class DismissRequestCallback(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    /**
     * Passes nothing along; the wrapped lambda decides what dismissing does.
     */
    override fun invoke() {
        onDismissRequest()
    }
}
