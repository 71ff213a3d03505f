/*
 * Converts AutoRenewalStatus to and from its raw string, delegating the string-to-constant lookup
 * to safeValueOf.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model3.AutoRenewalStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductEnumAdapter: Adapter<AutoRenewalStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoRenewalStatus {
        // Expects a string token, and a JSON null fails the !! assertion before the lookup runs.
        return AutoRenewalStatus.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoRenewalStatus) {
        writer.value(value.rawValue)
    }
}
