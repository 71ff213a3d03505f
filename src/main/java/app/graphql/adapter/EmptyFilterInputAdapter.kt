/*
 * Writes the one optional boolean of LabelPrintConfigInput as a JSON field pair into an object the
 * caller has opened. Reading is rejected because the type is only ever sent as input.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.model3.LabelPrintConfigInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.BooleanAdapter

object EmptyFilterInputAdapter : Adapter<LabelPrintConfigInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LabelPrintConfigInput,
    ) {
        if (value.empty is Optional.Present) {
            writer.name("empty")
            // The nullable adapter lets Optional.Present(null) go out as "empty": null, which the
            // server sees differently from an absent key.
            com.apollographql.apollo3.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.empty)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelPrintConfigInput {
        throw IllegalStateException("Input type used in output position")
    }
}
