/*
 * Serializes a CreateMenuTemplateInput into GraphQL request JSON for Apollo. Reading it back is
 * rejected, because the type is only ever sent as input.
 */
package app.graphql.adapter

import app.model3.CreateMenuTemplateInput
import com.apollographql.apollo3.api.present

object CategoryInputAdapter : com.apollographql.apollo3.api.Adapter<CreateMenuTemplateInput> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreateMenuTemplateInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CreateMenuTemplateInput) {
        // An Absent id is left out of the object entirely. A Present id is written, and
        // Present(null) comes out as an explicit null.
        if (value.id is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("id")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id as com.apollographql.apollo3.api.Optional.Present)
        }
        // The name is always written as a non-null string.
        writer.name("name")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
