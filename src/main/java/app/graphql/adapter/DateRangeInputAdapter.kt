/*
 * Writes a DatetimeFilterInput's optional from and to bounds through DateTimeScalar. A bound whose
 * Optional is Absent is skipped, so an open-ended range writes one key or none.
 */
package app.graphql.adapter

import app.model3.DatetimeFilterInput
import scalars.DateTimeScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

internal object DateRangeInputAdapter : Adapter<DatetimeFilterInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DatetimeFilterInput
    ) {
        // Present(null) writes from: null, which differs from leaving the key out. The same holds
        // for to below.
        if (value.from is Optional.Present) {
            writer.name("from")
            
                DateTimeScalar.nullable().present().toJson(writer, customScalarAdapters, value.from)
        }
        if (value.to is Optional.Present) {
            writer.name("to")
            DateTimeScalar.nullable().present().toJson(writer, customScalarAdapters, value.to)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")
}
