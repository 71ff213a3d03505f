/*
 * Serializes CreateCustomerFenroMexStoreConfigurationInput: an optional id, the required
 * templateEntityId, storeId and includeChildren, and then an optional stationId. fromJson throws
 * because the type is input-only.
 */
package app.graphql.adapter

import app.model3.CreateCustomerFenroMexStoreConfigurationInput
import com.apollographql.apollo3.api.present

object StationTemplateInputAdapter: com.apollographql.apollo3.api.Adapter<CreateCustomerFenroMexStoreConfigurationInput> {

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: CreateCustomerFenroMexStoreConfigurationInput) {
        val id = value.id
        if (id is com.apollographql.apollo3.api.Optional.Present<String?>) {
            // Absent omits id, and Present(null) writes "id": null, so the caller decides between
            // dropping the field and sending null.
            writer.name("id")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, id)
        }
        writer.name("templateEntityId")
        // These three keys use non-null adapters and are written on every call, so they always
        // appear in the output.
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.templateEntityId)
        writer.name("storeId")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("includeChildren")
        com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.includeChildren)
        val stationId = value.stationId
        if (stationId is com.apollographql.apollo3.api.Optional.Present<String?>) {
            // stationId follows the same rule as id. When it is Absent, the object ends after
            // includeChildren.
            writer.name("stationId")
            com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, stationId)
        }

    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreateCustomerFenroMexStoreConfigurationInput {
        throw IllegalStateException("Input type used in output position")
    }
}
