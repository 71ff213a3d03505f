/*
 * Empty callback; StoreLinkUnbindConsumer passes it and NoOpAction to BottomSheetConfig.
 */
package app.account

object NoOpCallback : () -> Unit {
  override fun invoke() {
    // No-op
  }
}
