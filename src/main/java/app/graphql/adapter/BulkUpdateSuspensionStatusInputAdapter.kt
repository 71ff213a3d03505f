/*
 * Serializes the bulk suspension-status input and the pair of entity and owning-entity ids that
 * the photo-upload adapter also uses. Both adapters only write; reading either one throws
 * IllegalStateException.
 */
package app.graphql.adapter

import app.model3.BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusInput
import app.model3.EntityAndOwningEntityIdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

/** Writes the bulk suspension input: one entry per group of item store configurations. */
object BulkUpdateSuspensionStatusInputAdapter : Adapter<BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusInput) {
        writer.name("inputs")
        // ObjectAdapter (unbuffered) wraps each element in its own JSON object and
        // CustomerItemStoreConfigAdapter fills it. The list is not nullable, so an empty inputs
        // list is written as [].
        ObjectAdapter(CustomerItemStoreConfigAdapter, false).list().toJson(writer, customScalarAdapters, value.inputs)
    }
}

/** Writes an item store configuration id with the id of the store that owns it. */
object EntityAndOwningEntityIdInputAdapter : Adapter<EntityAndOwningEntityIdInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityAndOwningEntityIdInput =
        throw IllegalStateException("Input type used in output position")

    /**
     * Both ids are required strings, written in a fixed order: entityId, then owningEntityId.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityAndOwningEntityIdInput) {
        writer.name("entityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
        writer.name("owningEntityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.owningEntityId)
    }
}
