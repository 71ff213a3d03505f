/*
 * Serializes a CreateCustomerItemStoreConfigurationInput into a GraphQL JSON input object, in one
 * direction only. toJson writes the four required fields unconditionally, then writes each
 * optional field only when its Optional is Present. Nested values go to other adapters:
 * priceDataAdapter, PercentageTaxInputAdapter, FulfillmentConfigInputAdapter and
 * ChargeInputAdapter. fromJson always throws, because this input type is never read back from a
 * response.
 */
package app.graphql.adapter

import app.model3.AdditionalChargeInput as ChargeInput
import app.model3.CreateCustomerItemStoreConfigurationInput
import app.model3.FulfillmentConfigurationInput as FulfillmentConfigInput
import app.model3.PercentageTaxInput
import pricing.priceDataAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

object CreateCustomerItemStoreConfigurationInputAdapter: com.apollographql.apollo3.api.Adapter<CreateCustomerItemStoreConfigurationInput> {

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CreateCustomerItemStoreConfigurationInput) {
        val id = value.id
        // An Absent id is left out of the JSON entirely, while Present(null) writes an explicit
        // null, so the server receives two different cases.
        if (id is com.apollographql.apollo3.api.Optional.Present<String?>) {
            writer.name("id")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, id)
        }
        // The required fields use non-null adapters and have no presence check, so every call
        // emits them, in this order.
        writer.name("templateEntityId")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.templateEntityId)
        writer.name("storeId")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("includeChildren")
        com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.includeChildren)
        writer.name("priceData")
        // priceData is written as a nested object
        writer.beginObject()
        priceDataAdapter.toJson(writer, customScalarAdapters, value.priceData)
        writer.endObject()

        val stationId = value.stationId
        if (stationId is com.apollographql.apollo3.api.Optional.Present<String?>) {
            writer.name("stationId")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, stationId)
        }

        val tax = value.tax
        if (tax is com.apollographql.apollo3.api.Optional.Present<PercentageTaxInput?>) {
            writer.name("tax")
            // present() unwraps the Optional, nullable() lets a Present(null) tax be written as
            // JSON null, and ObjectAdapter with false writes the tax without buffering it first.
            com.apollographql.apollo3.api.ObjectAdapter(PercentageTaxInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, tax)
        }
        val fulfillmentConfiguration = value.fulfillmentConfiguration
        if (fulfillmentConfiguration is com.apollographql.apollo3.api.Optional.Present<FulfillmentConfigInput?>) {
            writer.name("fulfillmentConfiguration")
            com.apollographql.apollo3.api.ObjectAdapter(FulfillmentConfigInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, fulfillmentConfiguration)
        }
        val hoursId = value.hoursId
        if (hoursId is com.apollographql.apollo3.api.Optional.Present<String?>) {
            writer.name("hoursId")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, hoursId)
        }
        val additionalCharges = value.additionalCharges
        if (additionalCharges is com.apollographql.apollo3.api.Optional.Present<List<ChargeInput>?>) {
            writer.name("additionalCharges")
            // list() writes each ChargeInput through ChargeInputAdapter as an array element, so an
            // empty list becomes [] while Present(null) becomes null.
            com.apollographql.apollo3.api.ObjectAdapter(ChargeInputAdapter, false).list().nullable().present().toJson(writer, customScalarAdapters, additionalCharges)
        }
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreateCustomerItemStoreConfigurationInput {
        // Reaching this means the input type was used where a response is parsed, and that is
        // reported as an error instead of returning a value.
        throw IllegalStateException("Input type used in output position")
    }
}
