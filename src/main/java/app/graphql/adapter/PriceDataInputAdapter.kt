/*
 * Serializes the item store-configuration update into GraphQL variables, field by field, inside an
 * object the caller has opened. fromJson throws because the type is only sent. The required
 * storeId and priceData are always written, and every other field is written only when its
 * Optional is Present. Nested objects go through ObjectAdapter so each gets its own braces, and
 * the price data uses priceDataAdapter from the pricing package.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.ObjectAdapter
import app.model3.UpdateCustomerItemStoreConfigurationInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import pricing.priceDataAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

object PriceDataInputAdapter : Adapter<UpdateCustomerItemStoreConfigurationInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCustomerItemStoreConfigurationInput,
    ) {
        // id uses the non-nullable StringAdapter, so it is either omitted or a real string, never
        // null.
        if (value.id is Optional.Present) {
            writer.name("id")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("storeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

        writer.name("priceData")
        ObjectAdapter(priceDataAdapter, false).toJson(writer, customScalarAdapters, value.priceData)

        if (value.stationId is Optional.Present) {
            writer.name("stationId")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.stationId)
        }

        // From here on the optional fields are nullable, so Present(null) writes an explicit null,
        // which differs from leaving the key out.
        if (value.tax is Optional.Present) {
            writer.name("tax")
            
                ObjectAdapter(PercentageTaxInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, value.tax)
        }

        if (value.fulfillmentConfiguration is Optional.Present) {
            writer.name("fulfillmentConfiguration")
            
                ObjectAdapter(FulfillmentConfigInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, value.fulfillmentConfiguration)
        }

        if (value.hoursId is Optional.Present) {
            writer.name("hoursId")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.hoursId)
        }

        if (value.additionalCharges is Optional.Present) {
            writer.name("additionalCharges")
            
                // The wrapping order matters: each element is an object, the list itself may be
                // null, and present() unwraps the Optional. For example, Present(emptyList())
                // writes "additionalCharges": [].
                ObjectAdapter(ChargeInputAdapter, false).list().nullable().present().toJson(writer, customScalarAdapters, value.additionalCharges)
        }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCustomerItemStoreConfigurationInput {
        throw IllegalStateException("Input type used in output position")
    }
}
