/*
 * Writes a PlansByProductInput's fields for a GraphQL request. productName is always written, and
 * each of the four optional fields is written only when it is Optional.Present, so absent ones
 * never appear as keys. Adapter chains such as list().nullable().present() are read from the
 * outside in: they unwrap the Optional, allow a null value, and then write each list element.
 * Reading is refused, as in the other input adapters.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.ObjectAdapter
import app.model3.PlansByProductInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

object PlansByProductInputAdapter : Adapter<PlansByProductInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlansByProductInput) {
        writer.name("productName")
        StringAdapter.toJson(writer, customScalarAdapters, value.productName)
        // Each scope element is written through RawValueEnumAdapterOne. Some(null) sends a null list,
        // which differs from omitting the key.
        if (value.scopes  is Optional.Present) {
            writer.name("scopes")
            
                RawValueEnumAdapterOne.list().nullable().present().toJson(writer, customScalarAdapters, value.scopes)
        }
        if (value.countryCodes is Optional.Present) {
            writer.name("countryCodes")
            
                // The same pattern applies to scopes, with plain strings as the elements, so
                // Present(null) sends a JSON null here too.
                StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.countryCodes)
        }
        if (value.isLatestVersion is Optional.Present) {
            writer.name("isLatestVersion")
            // BooleanAdapter has no nullable() layer, so a present value must hold a non-null
            // Boolean.
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isLatestVersion)
        }
        if (value.planAssociatedEntity is Optional.Present) {
            writer.name("planAssociatedEntity")
            
                // ObjectAdapter writes the fields that EntityRefInputAdapter.INSTANCE produces
                // inside their own nested JSON object, and nullable() lets Present(null) write
                // null instead of an object.
                ObjectAdapter(EntityRefInputAdapter.INSTANCE, false).nullable().present().toJson(writer, customScalarAdapters, value.planAssociatedEntity)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlansByProductInput {
        // The adapter only serves requests, so decoding always fails.
        throw IllegalStateException("Input type used in output position")
    }
}
