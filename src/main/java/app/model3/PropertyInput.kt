package app.model3

/**
 * value is a non-null String, so numbers, booleans and null must be sent as text.
 */
data class PropertyInput(
  val key: String,
  /**
     * Value can be string, integer, decimal, bool, or null
     */
  val value: String
)
