/*
 * A shared Message callback that ignores its argument, passed as onMessageClick in the message
 * list preview.
 */
package app.bottomsheet

import app.messages.model.Message

object NoOpConsumer {

  val instance: (Message) -> Unit = {
  }
}
