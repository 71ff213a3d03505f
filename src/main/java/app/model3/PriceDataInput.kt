/*
 * Base price plus overrides; the override list defaults to empty.
 */
package app.model3

data class PriceDataInput(
  val price: MoneyInput,
  val priceOverrides: List<PriceOverrideInput> = emptyList()
)
