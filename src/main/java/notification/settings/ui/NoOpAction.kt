package notification.settings.ui

/**
 * Does nothing; fills a () -> Unit slot when no action is wanted.
 */
internal object NoOpAction : () -> Unit {
  override operator fun invoke() { }
}
