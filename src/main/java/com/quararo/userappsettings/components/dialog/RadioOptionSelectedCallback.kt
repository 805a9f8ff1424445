package com.quararo.userappsettings.components.dialog

/**
 * Provides a callback to invoke when a radio option has been selected.
 * @param onRadioOptionSelected The object that handles the callback.
 * @param index The index for the radio option that is selected.
 */
class RadioOptionSelectedCallback(
    private val onRadioOptionSelected: (index: Int) -> Unit,
    private val index: Int
) : () -> Unit {
    /**
     * The index is fixed at construction, so each radio option needs its own instance.
     */
    override fun invoke() {
        onRadioOptionSelected(index)
    }
}
