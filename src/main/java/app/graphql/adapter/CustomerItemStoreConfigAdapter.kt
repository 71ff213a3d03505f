package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import apollo.api.Maybe
import apollo.api.NullableAdapter
import app.model3.CustomerItemStoreConfigInput
import json.JsonReader
import json.JsonWriter
import storeconfig.paddingAdapter

object CustomerItemStoreConfigAdapter : Adapter2<CustomerItemStoreConfigInput> {
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerItemStoreConfigInput,
    ) {
        // This list is required and always written. An empty list writes [] rather than omitting
        // the key.
        writer.name("customerItemStoreConfigurationAndStoreIds")
        Adapters.list(NullableAdapter(
            paddingAdapter,
            false)
        ).write(writer, customScalarAdapters, value.customerItemStoreConfigurationAndStoreIds)
        // When suspensionStatus is absent the key is omitted, and Some(null) writes null.
        // Otherwise SuspensionInputAdapter writes the nested object.
        if (value.suspensionStatus is Maybe.Some) {
            writer.name("suspensionStatus")
            Adapters.maybe(Adapters.nullable(
                NullableAdapter(SuspensionInputAdapter, false)
            )).write(writer, customScalarAdapters, value.suspensionStatus)
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerItemStoreConfigInput {
        throw IllegalStateException("Input type used in output position")
    }
}
