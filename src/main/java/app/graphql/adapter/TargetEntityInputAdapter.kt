/*
 * Writes an EntitlementEntityFamilyInput: one required target entity and an optional list of
 * related entities. Both are encoded by the same EntitlementAdapters.entitlementEntityInput
 * adapter. The target's braces are written here by hand, while the related list relies on
 * ObjectAdapter to frame each element.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import app.entitlement.EntitlementAdapters
import app.model3.EntitlementEntityFamilyInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/** Adapter responsible for writing EntitlementEntityFamilyInput graphql definitions. */
object TargetEntityInputAdapter : Adapter<EntitlementEntityFamilyInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitlementEntityFamilyInput) {
        writer.name("targetEntity")
        writer.beginObject()
        // The inner adapter is framed here the same way ObjectAdapter frames each related entity
        // below, so the begin and end calls must stay paired around it.
        EntitlementAdapters.entitlementEntityInput.toJson(writer, customScalarAdapters, value.targetEntity)
        writer.endObject()

        val relatedEntities = value.relatedEntities

        if (relatedEntities is Optional.Present) {
            writer.name("relatedEntities")
            // The list may be null, but each element is framed as an object and must be non-null.
            ObjectAdapter(EntitlementAdapters.entitlementEntityInput, false).list().nullable().present()
                .toJson(writer, customScalarAdapters, relatedEntities)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitlementEntityFamilyInput {
        throw IllegalStateException("Input type used in output position")
    }
}
