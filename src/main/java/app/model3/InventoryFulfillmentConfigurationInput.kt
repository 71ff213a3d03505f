package app.model3

import apollo.api.Maybe

/**
 * value defaults to Maybe.None, so callers can build this with no arguments.
 */
data class InventoryFulfillmentConfigurationInput(
  val value: Maybe<Boolean> = Maybe.None
)
