/*
 * Writes CreateCustomerCategoryStoreConfigurationInput as GraphQL variables inside a JSON object
 * the caller has opened, in the order id, templateEntityId, storeId, includeChildren, stationId.
 * templateEntityId, storeId and includeChildren are required and always written, while id and
 * stationId appear only when set. fromJson throws because this type is only ever sent.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.model3.CreateCustomerCategoryStoreConfigurationInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter

object TemplateEntityInputAdapter : Adapter<CreateCustomerCategoryStoreConfigurationInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCustomerCategoryStoreConfigurationInput
    ) {
        // Because present() here is non-nullable, an absent id omits the key, and there is no way
        // to send an explicit null.
        if (value.id is Optional.Present) {
            writer.name("id")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("templateEntityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.templateEntityId)
        writer.name("storeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("includeChildren")
        // includeChildren is required, so it is written even when false.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.includeChildren)
        if (value.stationId is Optional.Present) {
            writer.name("stationId")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.stationId)
        }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateCustomerCategoryStoreConfigurationInput {
        throw IllegalStateException("Input type used in output position")
    }
}
