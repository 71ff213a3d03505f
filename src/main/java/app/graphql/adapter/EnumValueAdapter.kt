/*
 * Converts StoreTenantType to and from its GraphQL string form by matching on each constant's
 * rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Adapts [app.model3.StoreTenantType] */
object EnumValueAdapter : Adapter<app.model3.StoreTenantType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.StoreTenantType = reader.nextString()!!
        .let { rawValue -> app.model3.StoreTenantType.values().firstOrNull { it.rawValue == rawValue } ?: app.model3.StoreTenantType.UNKNOWN__ }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.StoreTenantType,
    ) {
        // Writes a bare string value, so the caller must already have written the field name.
        writer.value(value.rawValue)
    }
}
