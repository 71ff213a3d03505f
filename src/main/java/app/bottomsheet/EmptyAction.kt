/*
 * A shared do-nothing action, passed as onRetry in the message list preview.
 */
package app.bottomsheet

object EmptyAction {

  val instance: () -> Unit = {
  }
}
