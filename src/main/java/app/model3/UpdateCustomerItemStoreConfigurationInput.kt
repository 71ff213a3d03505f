/*
 * Describes an update to one store's configuration for a customer item, with a required storeId
 * and priceData and an optional id, station, fulfillment settings and hours. tax and
 * additionalCharges are never set by a constructor, so they are always Optional.Absent. Properties
 * are assigned once and never change. equals, hashCode and toString each cover all eight fields in
 * declaration order, so equal instances hash alike.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

class UpdateCustomerItemStoreConfigurationInput(
        id: Optional<String>,
        storeId: String,
        priceData: PriceDataInput,
        stationId: Optional<String>,
        fulfillmentConfiguration: Optional<FulfillmentConfigurationInput?>,
        hoursId: Optional<String?>
    ) {
    val id: Optional<String> = id
    val storeId: String = storeId
    val priceData: PriceDataInput = priceData
    val stationId: Optional<String> = stationId
    val tax: Optional<PercentageTaxInput?> = Optional.Absent
    /**
     * The nullable inner type lets fulfillmentConfiguration and hoursId be omitted or sent as an
     * explicit null, while id and stationId can only be omitted or given a value.
     */
    val fulfillmentConfiguration: Optional<FulfillmentConfigurationInput?> = fulfillmentConfiguration
    val hoursId: Optional<String?> = hoursId
    val additionalCharges: Optional<List<AdditionalChargeInput>?> = Optional.Absent

    /**
     * The no-argument form builds storeId and priceData from empty and zero arguments and leaves
     * every Optional field Absent.
     */
    constructor() : this(Optional.Absent, "", PriceDataInput(MoneyInput("", 0, 0)), Optional.Absent, Optional.Absent, Optional.Absent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateCustomerItemStoreConfigurationInput) return false
        return id == other.id && storeId == other.storeId && priceData == other.priceData && stationId == other.stationId && tax == other.tax && fulfillmentConfiguration == other.fulfillmentConfiguration && hoursId == other.hoursId && additionalCharges == other.additionalCharges
    }

    override fun hashCode(): Int {
        var result: Int = id.hashCode()
        result = 31 * result + storeId.hashCode()
        result = 31 * result + priceData.hashCode()
        result = 31 * result + stationId.hashCode()
        result = 31 * result + tax.hashCode()
        result = 31 * result + fulfillmentConfiguration.hashCode()
        result = 31 * result + hoursId.hashCode()
        result = 31 * result + additionalCharges.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("UpdateCustomerItemStoreConfigurationInput(id=").append(id)
        builder.append(", storeId=").append(storeId)
        builder.append(", priceData=").append(priceData)
        builder.append(", stationId=").append(stationId)
        builder.append(", tax=").append(tax)
        builder.append(", fulfillmentConfiguration=").append(fulfillmentConfiguration)
        builder.append(", hoursId=").append(hoursId)
        builder.append(", additionalCharges=").append(additionalCharges)
        builder.append(")")
        return builder.toString()
    }
}
