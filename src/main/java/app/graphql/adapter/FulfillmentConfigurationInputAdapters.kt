/*
 * Serializes two kinds of fulfillment configuration into GraphQL variables JSON. The direct
 * configuration always writes its station id. The cross-sell configuration writes its brand id
 * only when that value is Present. Neither type can be read back: fromJson throws for both.
 */
package app.graphql.adapter

import app.model3.CrossSellFulfillmentConfigurationInput
import app.model3.DirectFulfillmentConfigurationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/** Writes a DirectFulfillmentConfigurationInput: the station that makes the item. */
object DirectFulfillmentConfigurationInputAdapter : Adapter<DirectFulfillmentConfigurationInput> {
    /**
     * The exception makes this type write-only, so any attempt to parse it from JSON fails at once
     * instead of returning a partial object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectFulfillmentConfigurationInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DirectFulfillmentConfigurationInput) {
        writer.name("stationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.stationId)
    }
}

/** Writes a CrossSellFulfillmentConfigurationInput: the fulfilling brand, when given. */
object CrossSellFulfillmentConfigurationInputAdapter : Adapter<CrossSellFulfillmentConfigurationInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CrossSellFulfillmentConfigurationInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CrossSellFulfillmentConfigurationInput) {
        // An Absent brand id leaves the key out of the object altogether, which is not the same as
        // sending it as null; present() unwraps the Present value so StringAdapter can write it.
        if (value.fulfillmentBrandId is Optional.Present) {
            writer.name("fulfillmentBrandId")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.fulfillmentBrandId)
        }
    }
}
