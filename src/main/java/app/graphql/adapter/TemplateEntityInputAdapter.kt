package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Maybe
import app.model3.CreateCustomerCategoryStoreConfigurationInput
import json.JsonReader
import json.JsonWriter

object TemplateEntityInputAdapter : Adapter2<CreateCustomerCategoryStoreConfigurationInput> {
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCustomerCategoryStoreConfigurationInput
    ) {
        // id is optional and omitted when absent. templateEntityId, storeId and includeChildren
        // are always written, so includeChildren = false is still sent explicitly.
        if (value.id is Maybe.Some) {
            writer.name("id")
            Adapters.maybe(Adapters.stringValueAdapter).write(writer, customScalarAdapters, value.id)
        }
        writer.name("templateEntityId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.templateEntityId)
        writer.name("storeId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.storeId)
        writer.name("includeChildren")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.includeChildren)
        // stationId follows the same rule as id: when absent, its key is left out.
        if (value.stationId is Maybe.Some) {
            writer.name("stationId")
            Adapters.maybe(Adapters.stringValueAdapter).write(writer, customScalarAdapters, value.stationId)
        }
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateCustomerCategoryStoreConfigurationInput {
        throw IllegalStateException("Input type used in output position")
    }
}
