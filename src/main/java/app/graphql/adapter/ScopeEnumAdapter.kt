/*
 * Converts Platform to and from its raw string. The write side emits rawValue, and the read side
 * hands the string to Platform.safeValueOf.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model3.Platform
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScopeEnumAdapter : Adapter<Platform> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform {
        // A JSON null fails the !! assertion before safeValueOf is reached.
        return Platform.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Platform) {
        writer.value(value.rawValue)
    }
}
