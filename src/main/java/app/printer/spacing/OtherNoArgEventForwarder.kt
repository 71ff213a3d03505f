package app.printer.spacing

import app.printstate.UiEvent

/** Forwards [UiEvent.Cancel] to the event callback. */
internal class OtherNoArgEventForwarder(
    private val onEvent: (UiEvent) -> Unit,
) : () -> Unit {
    /**
     * Each call sends exactly one Cancel event; repeated calls are not merged.
     */
    override fun invoke() = onEvent(UiEvent.Cancel)
}
