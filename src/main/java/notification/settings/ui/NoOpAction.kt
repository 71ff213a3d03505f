package notification.settings.ui

/**
 * Does nothing; fills a () -> Unit slot when no action is wanted.
 *
 * One shared empty callback for buttons that must do nothing.
 */
internal object NoOpAction : () -> Unit {
  override operator fun invoke() { }
}
