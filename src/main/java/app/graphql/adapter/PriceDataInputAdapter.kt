package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Maybe
import apollo.api.NullableAdapter
import app.model3.UpdateCustomerItemStoreConfigurationInput
import json.JsonReader
import json.JsonWriter
import pricing.priceDataAdapter

/**
 * Optional keys are written only when their Maybe is Some, so an update carries just the fields
 * that were set. storeId and priceData are always written.
 */
object PriceDataInputAdapter : Adapter2<UpdateCustomerItemStoreConfigurationInput> {
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCustomerItemStoreConfigurationInput,
    ) {
        if (value.id is Maybe.Some) {
            writer.name("id")
            Adapters.maybe(Adapters.stringValueAdapter).write(writer, customScalarAdapters, value.id)
        }
        writer.name("storeId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.storeId)

        writer.name("priceData")
        NullableAdapter(priceDataAdapter, false).write(writer, customScalarAdapters, value.priceData)

        if (value.stationId is Maybe.Some) {
            writer.name("stationId")
            Adapters.maybe(Adapters.stringValueAdapter).write(writer, customScalarAdapters, value.stationId)
        }

        // For nullable fields such as tax, Some(null) writes an explicit null, which differs from
        // leaving the key out.
        if (value.tax is Maybe.Some) {
            writer.name("tax")
            Adapters.maybe(Adapters.nullable(
                NullableAdapter(PercentageTaxInputAdapter, false)
            )).write(writer, customScalarAdapters, value.tax)
        }

        if (value.fulfillmentConfiguration is Maybe.Some) {
            writer.name("fulfillmentConfiguration")
            Adapters.maybe(Adapters.nullable(
                NullableAdapter(FulfillmentConfigInputAdapter, false)
            )).write(writer, customScalarAdapters, value.fulfillmentConfiguration)
        }

        if (value.hoursId is Maybe.Some) {
            writer.name("hoursId")
            Adapters.maybe(Adapters.stringValueAdapter).write(writer, customScalarAdapters, value.hoursId)
        }

        // Some(null) writes null in place of the list. An empty list writes [] and each charge is
        // written as one element.
        if (value.additionalCharges is Maybe.Some) {
            writer.name("additionalCharges")
            Adapters.maybe(Adapters.nullable(
                Adapters.list(NullableAdapter(ChargeInputAdapter, false))
            )).write(writer, customScalarAdapters, value.additionalCharges)
        }
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCustomerItemStoreConfigurationInput {
        throw IllegalStateException("Input type used in output position")
    }
}
