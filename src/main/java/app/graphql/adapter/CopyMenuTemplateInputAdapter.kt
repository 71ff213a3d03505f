/*
 * Writes a CopyMenuTemplateInput as field name and value pairs into a JSON object that the caller
 * has already opened, for sending as a GraphQL input. The four required fields are always written.
 * The template name is written only when it is present. Reading this type back is refused.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.model3.CopyMenuTemplateInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object CopyMenuTemplateInputAdapter : Adapter<CopyMenuTemplateInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CopyMenuTemplateInput) {
        writer.name("templateId")
        StringAdapter.toJson(writer, customScalarAdapters, value.templateId)
        writer.name("templateType")
        // The enum is written as its rawValue string directly, not through an adapter.
        writer.value(value.templateType.rawValue)
        writer.name("destinationBrandId")
        StringAdapter.toJson(writer, customScalarAdapters, value.destinationBrandId)
        writer.name("destinationOrganizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.destinationOrganizationId)
        // Absent leaves the key out entirely, while Present(null) writes an explicit null through
        // NullableStringAdapter.
        if (value.newTemplateName is Optional.Present) {
            writer.name("newTemplateName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.newTemplateName)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CopyMenuTemplateInput {
        throw IllegalStateException("Input type used in output position")
    }
}
