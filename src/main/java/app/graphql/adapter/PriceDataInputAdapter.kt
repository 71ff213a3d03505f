package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import apollo.api.Maybe
import com.apollographql.apollo3.api.NullableAdapter
import app.model3.UpdateCustomerItemStoreConfigurationInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pricing.priceDataAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter

/**
 * Optional keys are written only when their Maybe is Some, so an update carries just the fields
 * that were set. storeId and priceData are always written.
 */
object PriceDataInputAdapter : Adapter<UpdateCustomerItemStoreConfigurationInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCustomerItemStoreConfigurationInput,
    ) {
        if (value.id is Maybe.Some) {
            writer.name("id")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("storeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

        writer.name("priceData")
        NullableAdapter(priceDataAdapter, false).toJson(writer, customScalarAdapters, value.priceData)

        if (value.stationId is Maybe.Some) {
            writer.name("stationId")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.stationId)
        }

        // For nullable fields such as tax, Some(null) writes an explicit null, which differs from
        // leaving the key out.
        if (value.tax is Maybe.Some) {
            writer.name("tax")
            Adapters.nullable(
                NullableAdapter(PercentageTaxInputAdapter, false)
            ).present().toJson(writer, customScalarAdapters, value.tax)
        }

        if (value.fulfillmentConfiguration is Maybe.Some) {
            writer.name("fulfillmentConfiguration")
            Adapters.nullable(
                NullableAdapter(FulfillmentConfigInputAdapter, false)
            ).present().toJson(writer, customScalarAdapters, value.fulfillmentConfiguration)
        }

        if (value.hoursId is Maybe.Some) {
            writer.name("hoursId")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.hoursId)
        }

        // Some(null) writes null in place of the list. An empty list writes [] and each charge is
        // written as one element.
        if (value.additionalCharges is Maybe.Some) {
            writer.name("additionalCharges")
            Adapters.nullable(
                NullableAdapter(ChargeInputAdapter, false).list()
            ).present().toJson(writer, customScalarAdapters, value.additionalCharges)
        }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCustomerItemStoreConfigurationInput {
        throw IllegalStateException("Input type used in output position")
    }
}
