/*
 * Menu template item input in which every field is Optional: Absent leaves the field out of the
 * sent input, while Present(null) sends an explicit null.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class MerchandiserMenuTemplateItemDataInput (
  val id: Optional<String?>,
  val skuId: Optional<String?>,
  val parentListingMenuTemplateItemId: Optional<String?>,
  val managingOrganizationId: Optional<String?>,
  val itemFulfillmentType: Optional<ItemFulfillmentType?>,
  val serviceVisibility: Optional<List<ServiceVisibilityInput>?>,
  val name: Optional<String?>,
  val description: Optional<String?>,
  val priceData: Optional<List<PriceDataInput>?>,
  val additionalCharges: Optional<List<AdditionalChargeInput>?>,
)
