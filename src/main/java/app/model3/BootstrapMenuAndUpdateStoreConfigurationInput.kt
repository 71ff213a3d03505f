/*
 * Wraps a single required store ID as a value-compared input object.
 */
package app.model3

data class BootstrapMenuAndUpdateStoreConfigurationInput(
  val storeId: String
)
