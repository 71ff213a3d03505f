/*
 * Writes PlanByNameInput as a required name plus an optional nested planAssociatedEntity object
 * into the caller's open JSON object. Reading throws because the type is input-only.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.ObjectAdapter
import app.model3.PlanByNameInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

object PlanEntityInputAdapter : Adapter<PlanByNameInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanByNameInput) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // There are three cases: Absent omits the key, Present(null) sends null through
        // nullable(), and Present(entity) is wrapped in braces by ObjectAdapter around
        // EntityRefInputAdapter.INSTANCE.
        if (value.planAssociatedEntity is Optional.Present) {
            writer.name("planAssociatedEntity")
            
                ObjectAdapter(EntityRefInputAdapter.INSTANCE, false).nullable().present().toJson(writer, customScalarAdapters, value.planAssociatedEntity)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanByNameInput {
        throw IllegalStateException("Input type used in output position")
    }
}
