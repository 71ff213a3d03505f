package app.order

/**
 * The click listener ordermanager.popup.PopupInstructionDialog takes: a () -> Unit that does nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
