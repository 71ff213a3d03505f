/*
 * Choice bounds are required; the per-modifier cap is an Optional, so it may be Absent or null.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class SelectionDataInput(
  val minimumNumberOfChoices: Int,
  val maximumNumberOfChoices: Int,
  val maxPerModifierSelectionQuantity: Optional<Int?>
)
