package app.model3

import apollo.api.t_2

/**
 * Only id, templateEntityId and storeId must be passed; the rest have defaults.
 */
data class CreateCustomerFenroMexStoreConfigurationInput(
  val id: t_2<String?>,
  val templateEntityId: String,
  val storeId: String,
  val includeChildren: Boolean = false,
  val stationId: t_2<String?> = t_2.a_2
)
