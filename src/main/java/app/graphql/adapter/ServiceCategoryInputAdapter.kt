/*
 * Writes a MenuTemplateCategoryDataInput, imported here as ServiceCategoryInput, as GraphQL input
 * JSON. id and managingOrganizationId are written only when Present. name and description are
 * written on every call as arrays of localized-string objects. serviceVisibility and selectionData
 * are optional nested objects, and fromJson throws because the type is input-only.
 */
package app.graphql.adapter


import app.account.ServicesInputAdapter
import app.model3.CategorySelectionDataInput
import app.model3.MenuTemplateCategoryDataInput as ServiceCategoryInput
import app.model3.ServiceVisibilityInput

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

object ServiceCategoryInputAdapter: com.apollographql.apollo3.api.Adapter<ServiceCategoryInput> {

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ServiceCategoryInput) {
        val id = value.id
        if (id is com.apollographql.apollo3.api.Optional.Present<String?>) {
            writer.name("id")
            // Present(null) writes "id": null and Absent writes nothing, so the two cases differ
            // in the output. managingOrganizationId below follows the same rule.
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, id)
        }

        val managingOrganizationId = value.managingOrganizationId
        if (managingOrganizationId is com.apollographql.apollo3.api.Optional.Present<String?>) {
            writer.name("managingOrganizationId")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, managingOrganizationId)
        }

        writer.name("name")
        // This list adapter has no nullable() or present() layer, so value.name is passed
        // directly. Each element becomes an object via LocalizedStringInputAdapter, so two entries
        // write a two-element array. description is handled the same way.
        com.apollographql.apollo3.api.ObjectAdapter(LocalizedStringInputAdapter, false).list().toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        com.apollographql.apollo3.api.ObjectAdapter(LocalizedStringInputAdapter, false).list().toJson(writer, customScalarAdapters, value.description)


        val serviceVisibility = value.serviceVisibility
        if (serviceVisibility is com.apollographql.apollo3.api.Optional.Present<ServiceVisibilityInput?>) {
            writer.name("serviceVisibility")
            // This uses the same ServicesInputAdapter.instance adapter as
            // ServiceInputAdapter for this field.
            com.apollographql.apollo3.api.ObjectAdapter(ServicesInputAdapter.instance, false).nullable().present().toJson(writer, customScalarAdapters, serviceVisibility)
        }

        val selectionData = value.selectionData
        if (selectionData is com.apollographql.apollo3.api.Optional.Present<CategorySelectionDataInput?>) {
            writer.name("selectionData")
            // Unlike in ServiceInputAdapter, selectionData here is Optional and goes through
            // CategorySelectionDataInputAdapter. Absent leaves the key out, and Present(null)
            // writes null.
            com.apollographql.apollo3.api.ObjectAdapter(CategorySelectionDataInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, selectionData)
        }

    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ServiceCategoryInput {
        throw IllegalStateException("Input type used in output position")
    }
}
