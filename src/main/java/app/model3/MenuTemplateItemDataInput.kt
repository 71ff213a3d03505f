package app.model3

import apollo.api.Maybe

/**
 * Maybe fields with a Maybe.None default may be omitted; those without one must be passed.
 */
data class MenuTemplateItemDataInput(
    val id: Maybe<String>,
    val name: List<LocalizedStringInput>,
    val defaultStationItemName: Maybe<String> = Maybe.None,
    val description: List<LocalizedStringInput>,
    val priceData: PriceDataInput,
    val skuId: kotlin.String,
    val itemFulfillmentType: Maybe<ItemFulfillmentType> = Maybe.None,
    val serviceVisibility: Maybe<ServiceVisibilityInput>,
    val printConfigs: Maybe<PrintConfigsInput> = Maybe.None,
    val selectionData: Maybe<ItemSelectionDataInput>,
    val additionalCharges: Maybe<List<AdditionalChargeInput>>
)
