package com.android.geto.feature.appsettings.dialog.appsetting

/**
 * Provides a callback to invoke when a request to add a setting has been invoked.
 * @param onAddSettings The object that handles the callback.
 */
class AddSettingsCallback(
    private val onAddSettings: () -> Unit
) : () -> Unit {
    /**
     * Forwards to onAddSettings unchanged, with no checks of its own.
     */
    override fun invoke() {
        onAddSettings()
    }
}
