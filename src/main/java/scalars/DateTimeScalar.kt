/*
 * Converts between the GraphQL DateTime string and ZonedDateTime.
 */
package scalars

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The GraphQL DateTime scalar: an ISO-8601 date-time, written as a UTC instant. */
object DateTimeScalar : Adapter<ZonedDateTime> {
    /**
     * A JSON null fails at !! with a NullPointerException. Text without an offset or zone fails in
     * parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZonedDateTime =
        ZonedDateTime.parse(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZonedDateTime) {
        // ISO_INSTANT converts to UTC and ends with Z. An input at +08:00 comes back as the same
        // instant eight hours earlier on the clock, and the zone is not kept.
        writer.value(value.format(DateTimeFormatter.ISO_INSTANT))
    }
}
