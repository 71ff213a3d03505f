/*
 * Pairs a store ID with an ofo slug as one value-compared input.
 */
package app.model3

data class BootstrapMenuAndSyncPrintSectionLayoutInput(
  val storeId: String,
  val ofoSlug: String
)
