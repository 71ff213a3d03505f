/*
 * Serializes the suspension-status update input into GraphQL variables JSON. Reading is not
 * supported: fromJson throws because the type is input-only. toJson writes field pairs without
 * opening an object, so the caller must already have begun the enclosing JSON object. The ID list
 * is always written, and suspensionStatus appears only when it is set.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.ObjectAdapter
import app.model3.UpdateCustomerItemStoreConfigurationSuspensionStatusInput as CustomerItemStoreConfigInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

object CustomerItemStoreConfigAdapter : Adapter<CustomerItemStoreConfigInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerItemStoreConfigInput,
    ) {
        writer.name("customerItemStoreConfigurationAndStoreIds")
        // ObjectAdapter wraps each list element, so every entry gets its own braces inside the
        // array.
        ObjectAdapter(
            EntityAndOwningEntityIdInputAdapter,
            false).list().toJson(writer, customScalarAdapters, value.customerItemStoreConfigurationAndStoreIds)
        // Absent leaves the key out, while Present(null) writes an explicit null through
        // nullable().
        if (value.suspensionStatus is Optional.Present) {
            writer.name("suspensionStatus")
            
                ObjectAdapter(SuspensionInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, value.suspensionStatus)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerItemStoreConfigInput {
        throw IllegalStateException("Input type used in output position")
    }
}
