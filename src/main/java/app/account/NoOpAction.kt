/*
 * Callback that does nothing, for places where a () -> Unit is required.
 */
package app.account

object NoOpAction : () -> Unit {
  override fun invoke() {
    // No-op
  }
}
