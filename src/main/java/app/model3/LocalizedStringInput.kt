/*
 * Pairs a locale string with the text value given for that locale.
 */
package app.model3

data class LocalizedStringInput(
  val locale: String,
  val value: String
)
