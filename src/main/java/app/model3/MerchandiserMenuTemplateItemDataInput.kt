package app.model3

import apollo.api.Maybe

/**
 * Every field is a Maybe with no default, so callers pass each one, even as Absent.
 */
data class MerchandiserMenuTemplateItemDataInput (
  val id: Maybe<String?>,
  val skuId: Maybe<String?>,
  val parentListingMenuTemplateItemId: Maybe<String?>,
  val managingOrganizationId: Maybe<String?>,
  val itemFulfillmentType: Maybe<ItemFulfillmentType?>,
  val serviceVisibility: Maybe<List<ServiceVisibility>?>,
  val name: Maybe<String?>,
  val description: Maybe<String?>,
  val priceData: Maybe<List<PriceDataInput>?>,
  val additionalCharges: Maybe<List<MerchandiserItemAdditionalChargeInput>?>,
)
