package com.quararo.userappsettings.components.dialog

/**
 * Handles UI (user interface) events for the dialog that forms the add settings pop-up.
 * @param onShowSnackbar Provides the message to show in a snack bar to the user.
 * @param onDismissRequest Dismisses the dialog from view.
 */
class AddSettingsDialogUiEventHandler(
    private val onShowSnackbar: (message: String) -> Unit,
    private val onDismissRequest: () -> Unit
) {
    /**
     * Handles the specified [AddSettingsDialogViewModel.UIEvent].
     * This will be a [AddSettingsDialogViewModel.UIEvent.ShowSnackbar] or
     * [AddSettingsDialogViewModel.UIEvent.DismissDialog].
     */
    suspend fun handle(event: AddSettingsDialogViewModel.UIEvent) {
        // A null message is ignored: no snack bar is shown and nothing else happens for this
        // event.
        when (event) {
            is AddSettingsDialogViewModel.UIEvent.ShowSnackbar -> {
                event.message?.let { message -> onShowSnackbar(message)  }
            }
            // Matched by equality rather than by type, unlike ShowSnackbar, which carries a
            // message.
            AddSettingsDialogViewModel.UIEvent.DismissDialog -> onDismissRequest()
        }
    }
}
