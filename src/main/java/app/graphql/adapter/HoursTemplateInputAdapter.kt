/*
 * Writes a CreateCustomerHoursStoreConfigurationInput as GraphQL input JSON. The optional id comes
 * first when present, followed by the required templateEntityId, storeId, includeChildren and the
 * nested hours schedule. Parsing is rejected, because the type is input-only.
 */
package app.graphql.adapter

import app.model3.CreateCustomerHoursStoreConfigurationInput
import com.apollographql.apollo3.api.present

object HoursTemplateInputAdapter: com.apollographql.apollo3.api.Adapter<CreateCustomerHoursStoreConfigurationInput> {

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CreateCustomerHoursStoreConfigurationInput) {
        val id = value.id
        // An Absent id leaves the key out entirely, while Present(null) writes "id": null, so the
        // two cases produce different JSON.
        if (id is com.apollographql.apollo3.api.Optional.Present<String?>) {
            writer.name("id")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, id)
        }
        writer.name("templateEntityId")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.templateEntityId)
        writer.name("storeId")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("includeChildren")
        com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.includeChildren)
        writer.name("hours")
        // hours is written as a nested object
        writer.beginObject()
        WorkScheduleInputAdapter.toJson(writer, customScalarAdapters, value.hours)
        writer.endObject()
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreateCustomerHoursStoreConfigurationInput {
        throw IllegalStateException("Input type used in output position")
    }
}
