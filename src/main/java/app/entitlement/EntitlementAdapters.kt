/*
 * Holds an Apollo adapter for one entitlement input type. It serialises in one direction only: it
 * writes fields into a JSON object that the caller has already opened.
 */
package app.entitlement

import app.graphql.adapter.RawValueEnumAdapterOne
import app.model3.EntitlementEntityInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Input adapters of the entitlement GraphQL inputs. */
object EntitlementAdapters {
    /** Writes the fields of an EntitlementEntityInput (the caller opens and closes the object). */
    @JvmField
    val entitlementEntityInput: Adapter<EntitlementEntityInput> =
        object : Adapter<EntitlementEntityInput> {
            // Writes entityId, then entityType; entityType goes through RawValueEnumAdapterOne
            // rather than StringAdapter.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitlementEntityInput) {
                writer.name("entityId")
                StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
                writer.name("entityType")
                RawValueEnumAdapterOne.toJson(writer, customScalarAdapters, value.entityType)
            }

            // Inputs are only ever written, so any attempt to read one throws.
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitlementEntityInput =
                throw IllegalStateException("Input type used in output position")
        }
}
