package app.printer.spacing

import app.printstate.UiEvent

/** Forwards [UiEvent.Retry] to the event callback. */
internal class NoArgEventForwarder(
    private val onEvent: (UiEvent) -> Unit,
) : () -> Unit {
    /**
     * Each call sends exactly one Retry event; repeated calls are not merged.
     */
    override fun invoke() = onEvent(UiEvent.Retry)
}
