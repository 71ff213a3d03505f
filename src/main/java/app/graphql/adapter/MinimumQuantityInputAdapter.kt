package app.graphql.adapter

import apollo.api.Adapter2
import apollo.api.Adapters
import apollo.api.CustomScalarAdapters
import app.model3.ItemSelectionDataInput
import json.JsonReader
import json.JsonWriter

/**
 * The only field is required, so its key is always written, even for a zero quantity.
 */
object MinimumQuantityInputAdapter : Adapter2<ItemSelectionDataInput> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemSelectionDataInput) {
        writer.name("minimumQuantity")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.minimumQuantity)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemSelectionDataInput {
        throw IllegalStateException("Input type used in output position")
    }
}
