/*
 * Serializes a CommsAppAlertsInput into the JSON object of a GraphQL request's variables, and
 * refuses to read one back. toJson writes channel and latestKnownAlertTime on every call, then the
 * two paging keys. The output key order is fixed: channel, latestKnownAlertTime, pageSize,
 * pageToken.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.format.DateTimeFormatter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

/** Adapts [app.model3.CommsAppAlertsInput] */
object AlertsQueryInputAdapter : Adapter<app.model3.CommsAppAlertsInput> {
    /**
     * Input objects only go from client to server, so any attempt to decode one from a response
     * throws IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.CommsAppAlertsInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.CommsAppAlertsInput,
    ) {
        writer.name("channel")
        // The enum's rawValue string goes on the wire, not the Kotlin constant name.
        writer.value(value.channel.rawValue)
        writer.name("latestKnownAlertTime")
        // ISO_INSTANT renders the moment in UTC with a trailing Z; a temporal value that carries
        // no instant would make format throw.
        writer.value(value.latestKnownAlertTime.format(DateTimeFormatter.ISO_INSTANT))
        // The pageSize and pageToken keys appear only when their values are Optional.Present.
        if (value.pageSize is Optional.Present) {
            writer.name("pageSize")
            // nullable() inside present() means Present(null) writes an explicit JSON null, which
            // the server can tell apart from the omitted key of Absent.
            IntAdapter.nullable().present().toJson(writer, customScalarAdapters, value.pageSize)
        }
        if (value.pageToken is Optional.Present) {
            writer.name("pageToken")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pageToken)
        }
    }
}
