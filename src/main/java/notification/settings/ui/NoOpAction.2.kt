package notification.settings.ui

/**
 * One shared empty callback for buttons that must do nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
