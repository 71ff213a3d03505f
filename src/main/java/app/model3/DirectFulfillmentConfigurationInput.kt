/*
 * Input naming the station, by id, for direct fulfillment configuration.
 */
package app.model3

data class DirectFulfillmentConfigurationInput(
  val stationId: String
)
