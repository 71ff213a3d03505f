package app.model3

import apollo.api.t_2

/**
 * Both choice counts are required, and neither is checked against the other.
 */
data class SelectionDataInput(
  val minimumNumberOfChoices: Int,
  val maximumNumberOfChoices: Int,
  val maxPerModifierSelectionQuantity: t_2<Int>
)
