/*
 * Writes PercentageTaxInput as GraphQL input JSON with one optional key, percentageValue, nested
 * through StringValueInputAdapter.INSTANCE. Parsing is rejected, because the type is input-only.
 */
package app.graphql.adapter

import app.model3.PercentageTaxInput
import app.model3.PercentageValueInput
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

object PercentageTaxInputAdapter: com.apollographql.apollo3.api.Adapter<PercentageTaxInput> {

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PercentageTaxInput) {
        val percentageValue = value.percentageValue
        if (percentageValue is com.apollographql.apollo3.api.Optional.Present<PercentageValueInput?>) {
            writer.name("percentageValue")
            // An Absent percentageValue writes no keys at all, and Present(null) writes
            // "percentageValue": null. A present object is delegated to
            // StringValueInputAdapter.INSTANCE inside braces added by ObjectAdapter.
            com.apollographql.apollo3.api.ObjectAdapter(StringValueInputAdapter.INSTANCE, false).nullable().present().toJson(writer, customScalarAdapters, percentageValue)
        }
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PercentageTaxInput {
        throw IllegalStateException("Input type used in output position")
    }
}
