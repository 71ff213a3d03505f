/*
 * A generic labelled filter key with an optional count and payload.
 */
package app.messages.model

data class Filter<out V>(
  val key: String,
  val title: String,
  val quantity: Int? = null,
  val data: V? = null,
)
