package app.content.model2

/**
 * A single string key paired with a string value, which may be absent.
 */
interface KeyValue {
  val key: String
  val value: String?
}
