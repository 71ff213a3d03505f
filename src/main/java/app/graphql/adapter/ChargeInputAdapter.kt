/*
 * Writes an AdditionalChargeInput in three parts: chargeType as its raw enum string, chargeValue
 * as a nested object filled by ChargeDetailsInputAdapter, and the optional applicationRules as a
 * list of objects.
 */
package app.graphql.adapter

import app.model3.AdditionalChargeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object ChargeInputAdapter : Adapter<AdditionalChargeInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AdditionalChargeInput
    ) {
        writer.name("chargeType")
        writer.value(value.chargeType.rawValue)
        writer.name("chargeValue")
        // Written as a nested object
        writer.beginObject()
        // ChargeDetailsInputAdapter writes only pairs, so the braces must be opened before and
        // closed after this call. If chargeValue is null, !! throws NullPointerException after
        // beginObject, with the object still open.
        ChargeDetailsInputAdapter.toJson(writer, customScalarAdapters, value.chargeValue!!)
        writer.endObject()
        // Each rule is wrapped in its own object by QuantityInputAdapter. Present(null) writes
        // applicationRules: null.
        if (value.applicationRules is Optional.Present) {
            writer.name("applicationRules")
            


                        ObjectAdapter(QuantityInputAdapter, false).list().nullable().present().toJson(writer, customScalarAdapters, value.applicationRules)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")
}
