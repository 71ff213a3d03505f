package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * A store's own configuration of one template item: its price there, the station that makes it,
 * how it is fulfilled and its sale hours.
 */
data class CreateCustomerItemStoreConfigurationInput(
    val id: Optional<String?>,
    val templateEntityId: String,
    val storeId: String,
    val priceData: PriceDataInput,
    val stationId: Optional<String?>,
    val fulfillmentConfiguration: Optional<FulfillmentConfigurationInput?>,
    val hoursId: Optional<String?>,
    val includeChildren: Boolean = false,
    val tax: Optional<PercentageTaxInput?> = Optional.Absent,
    val additionalCharges: Optional<List<AdditionalChargeInput>?> = Optional.Absent,
)
