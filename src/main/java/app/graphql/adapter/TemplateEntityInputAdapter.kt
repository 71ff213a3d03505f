package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import apollo.api.Maybe
import app.model3.CreateCustomerCategoryStoreConfigurationInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object TemplateEntityInputAdapter : Adapter<CreateCustomerCategoryStoreConfigurationInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCustomerCategoryStoreConfigurationInput
    ) {
        // id is optional and omitted when absent. templateEntityId, storeId and includeChildren
        // are always written, so includeChildren = false is still sent explicitly.
        if (value.id is Maybe.Some) {
            writer.name("id")
            Adapters.StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("templateEntityId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.templateEntityId)
        writer.name("storeId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
        writer.name("includeChildren")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.includeChildren)
        // stationId follows the same rule as id: when absent, its key is left out.
        if (value.stationId is Maybe.Some) {
            writer.name("stationId")
            Adapters.StringAdapter.present().toJson(writer, customScalarAdapters, value.stationId)
        }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateCustomerCategoryStoreConfigurationInput {
        throw IllegalStateException("Input type used in output position")
    }
}
