/*
 * Serializes an AdditionalChargeApplicationRuleInput as GraphQL request JSON, and the only field
 * it writes is perQuantity.
 */
package app.graphql.adapter

import app.model3.AdditionalChargeApplicationRuleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/**
 * Despite its name, this adapter writes AdditionalChargeApplicationRuleInput. perQuantity is
 * nested through PerQuantityRuleInputAdapter.
 */
object QuantityInputAdapter : Adapter<AdditionalChargeApplicationRuleInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AdditionalChargeApplicationRuleInput
    ) {
        // When perQuantity is Absent nothing is written, and Present(null) writes perQuantity:
        // null.
        if (value.perQuantity is Optional.Present) {
            writer.name("perQuantity")
            

                    // An unbuffered ObjectAdapter places the nested fields inside their own
                    // begin/end object, and nullable() handles a null value before that adapter
                    // sees it.
                    ObjectAdapter(PerQuantityRuleInputAdapter.INSTANCE, false).nullable().present().toJson(writer, customScalarAdapters, value.perQuantity)
        }
    }

    /**
     * Always throws, since this input type is never read from a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")
}
