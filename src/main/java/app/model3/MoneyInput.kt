/*
 * Money given as a currency code plus whole units and nanos.
 */
package app.model3

data class MoneyInput(
  val currencyCode: String,
  val units: Int,
  val nanos: Int
)
