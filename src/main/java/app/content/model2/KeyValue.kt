package app.content.model2

/**
 * A single string key paired with a string value.
 */
interface KeyValue {
  val key: String
  val value: String
}
