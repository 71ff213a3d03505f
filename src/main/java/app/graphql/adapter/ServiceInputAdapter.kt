/*
 * Writes a MenuMenuTemplateFenroMexDataInput as GraphQL input JSON. The optional id,
 * managingOrganizationId and type come first and are written only when Present. name, description
 * and the nested selectionData object follow on every call. serviceVisibility closes the object
 * when Present, and fromJson throws because the type is input-only.
 */
package app.graphql.adapter

import app.account.ServicesInputAdapter
import app.model3.MenuMenuTemplateFenroMexDataInput
import app.model3.FenroMexType
import app.model3.ServiceVisibilityInput

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

object ServiceInputAdapter: com.apollographql.apollo3.api.Adapter<MenuMenuTemplateFenroMexDataInput> {

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: MenuMenuTemplateFenroMexDataInput) {
        val id = value.id
        if (id is com.apollographql.apollo3.api.Optional.Present<String?>) {
            writer.name("id")
            // Absent leaves the key out, while Present(null) writes an explicit null. The same
            // holds for managingOrganizationId below.
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, id)
        }

        val managingOrganizationId = value.managingOrganizationId
        if (managingOrganizationId is com.apollographql.apollo3.api.Optional.Present<String?>) {
            writer.name("managingOrganizationId")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, managingOrganizationId)
        }

        val type = value.type
        if (type is com.apollographql.apollo3.api.Optional.Present<FenroMexType?>) {
            writer.name("type")
            // type is written through TypeEnumAdapter for the FenroMexType value. nullable() lets
            // Present(null) be written as null.
            TypeEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, type)
        }
        writer.name("name")
        // name and description are built with the same adapter around LocalizedStringInputAdapter and are always
        // written, even when null.
        com.apollographql.apollo3.api.ObjectAdapter(LocalizedStringInputAdapter, false).list().toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        com.apollographql.apollo3.api.ObjectAdapter(LocalizedStringInputAdapter, false).list().toJson(writer, customScalarAdapters, value.description)
        writer.name("selectionData")
        // selectionData is written as a nested object
        writer.beginObject()
        ModifierChoicesInputAdapter.toJson(writer, customScalarAdapters, value.selectionData)
        writer.endObject()

        val serviceVisibility = value.serviceVisibility
        // serviceVisibility uses ServicesInputAdapter.instance, the same adapter
        // ServiceCategoryInputAdapter uses for this field.
        if (serviceVisibility is com.apollographql.apollo3.api.Optional.Present<ServiceVisibilityInput?>) {
            writer.name("serviceVisibility")
            // An Absent serviceVisibility skips the key, and Present(null) writes
            // "serviceVisibility": null.
            com.apollographql.apollo3.api.ObjectAdapter(ServicesInputAdapter.instance, false).nullable().present().toJson(writer, customScalarAdapters, serviceVisibility)
        }

    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): MenuMenuTemplateFenroMexDataInput {
        throw IllegalStateException("Input type used in output position")
    }
}
