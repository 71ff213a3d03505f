package notification.settings.ui

/**
 * Empty () -> Unit callback; invoking it does nothing.
 */
internal object DismissNoOpAction : () -> Unit {
  override operator fun invoke() { }
}
