/*
 * Wraps a () -> Unit so that each call of the wrapper calls the wrapped callback once.
 */
package notification.settings.ui

internal class InvokeThenAction(
  private val onClick: () -> Unit
) : () -> Unit {
  override operator fun invoke() {
    onClick()
  }
}
