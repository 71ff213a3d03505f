/*
 * Declares a quantity with units, a count and a label.
 */
package app.content.model2

interface Quantity {
  val units: Int
  val unitsCount: Int
  val unitLabel: String
}
