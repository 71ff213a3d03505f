/*
 * Input holding a required minimum quantity for item selection.
 */
package app.model3

data class ItemSelectionDataInput(
  val minimumQuantity: Int
)
