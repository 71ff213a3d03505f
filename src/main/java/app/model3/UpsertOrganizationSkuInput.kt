package app.model3

import apollo.api.Maybe

/**
 * id and brandId must be passed; name, skuSlug and organizationId are never null.
 */
data class UpsertOrganizationSkuInput (
  val id: Maybe<String?>,
  val brandId: Maybe<String?>,
  val organizationId: String,
  val name: String,
  val description: Maybe<String?> = Maybe.Absent,
  val skuSlug: String,
  //Name of the manufacturer of the SKU
  val manufacturerName: Maybe<String?> = Maybe.Absent,
  //The manufacturer brand name of the SKU
  val manufacturerBrandName: Maybe<String?> = Maybe.Absent,
)
