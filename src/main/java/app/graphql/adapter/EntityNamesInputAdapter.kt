/*
 * Serializes PlanSubscriptionStatusInput into the fields of an already-open JSON object, in the
 * order names, entityId, entityType. Parsing it back throws because the type is input-only.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.model3.PlanSubscriptionStatusInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

object EntityNamesInputAdapter : Adapter<PlanSubscriptionStatusInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlanSubscriptionStatusInput,
    ) {
        // names is sent only when set. Present(null) writes null, and otherwise each string
        // becomes one array element.
        if (value.names is Optional.Present) {
            writer.name("names")
            
                StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.names)
        }
        writer.name("entityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
        writer.name("entityType")
        // The enum is written as its rawValue string without an enum adapter, so the value on the
        // wire is exactly what rawValue holds.
        writer.value(value.entityType.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PlanSubscriptionStatusInput {
        throw IllegalStateException("Input type used in output position")
    }
}
