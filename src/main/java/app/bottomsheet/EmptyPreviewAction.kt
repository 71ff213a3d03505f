/*
 * A shared do-nothing action, passed as the snackbar preview's click handler.
 */
package app.bottomsheet

object EmptyPreviewAction {

  val instance: () -> Unit = {
  }
}
