package app.printer.spacing

import app.printstate.UiEvent

/** Forwards a changed slider value as [UiEvent.SliderValueChange]. */
internal class SpacingChangeForwarder(
    private val onEvent: (UiEvent) -> Unit,
) : (Int) -> Unit {
    /**
     * Passes each value on unchanged; nothing here checks its range.
     */
    override fun invoke(value: Int) = onEvent(UiEvent.SliderValueChange(value))
}
