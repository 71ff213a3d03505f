/*
 * Describes one menu template item whose name and description are required lists of localized
 * strings, with required price data and skuId and every other field wrapped in Optional.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * The id, serviceVisibility, selectionData and additionalCharges fields have no default and must
 * be passed even when Absent, while the other Optional fields default to Absent.
 */
data class MenuTemplateItemDataInput(
    val id: Optional<String?>,
    val name: List<LocalizedStringInput>,
    val defaultStationItemName: Optional<String?> = Optional.Absent,
    val description: List<LocalizedStringInput>,
    val priceData: PriceDataInput,
    val skuId: kotlin.String,
    val itemFulfillmentType: Optional<ItemFulfillmentType?> = Optional.Absent,
    val serviceVisibility: Optional<ServiceVisibilityInput?>,
    val printConfigs: Optional<PrintConfigsInput?> = Optional.Absent,
    val selectionData: Optional<ItemSelectionDataInput?>,
    val additionalCharges: Optional<List<AdditionalChargeInput>?>
)
