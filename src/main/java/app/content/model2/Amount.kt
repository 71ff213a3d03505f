/*
 * Defines a numeric amount with a count and a display label.
 */
package app.content.model2

interface Amount {
  val units: Int
  val amountCount: Int
  val amountLabel: String
}
