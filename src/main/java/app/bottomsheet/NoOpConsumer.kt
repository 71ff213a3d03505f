package app.bottomsheet

import app.messages.model.Message2

/**
 * Click handler that ignores its message; the list preview uses it.
 */
object NoOpConsumer {

  val instance: (Message2) -> Unit = {
  }
}
