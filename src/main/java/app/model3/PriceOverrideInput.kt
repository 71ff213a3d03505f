/*
 * Holds six untyped rule and value fields, each any object or null, defaulting to null.
 */
package app.model3

data class PriceOverrideInput(
  val pathRules: Any? = null,
  val externalSlugRules: Any? = null,
  val fulfillmentModeRules: Any? = null,
  val pricingTierRules: Any? = null,
  val wholesaleLicenseeTakehomePricingRules: Any? = null,
  val value: Any? = null
)
