package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * id and brandId must be passed; name, skuSlug and organizationId are never null.
 */
data class UpsertOrganizationSkuInput (
  val id: Optional<String?>,
  val brandId: Optional<String?>,
  val organizationId: String,
  val name: String,
  val description: Optional<String?> = Optional.Absent,
  val skuSlug: String,
  //Name of the manufacturer of the SKU
  val manufacturerName: Optional<String?> = Optional.Absent,
  //The manufacturer brand name of the SKU
  val manufacturerBrandName: Optional<String?> = Optional.Absent,
)
