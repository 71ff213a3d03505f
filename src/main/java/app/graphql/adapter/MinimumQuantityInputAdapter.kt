/*
 * Writes ItemSelectionDataInput as a single required minimumQuantity integer field into the
 * caller's open JSON object. There is no read path, and fromJson throws because this type is only
 * ever sent.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model3.ItemSelectionDataInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter

object MinimumQuantityInputAdapter : Adapter<ItemSelectionDataInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemSelectionDataInput) {
        writer.name("minimumQuantity")
        // The field is required, so it is written even when the value is zero.
        IntAdapter.toJson(writer, customScalarAdapters, value.minimumQuantity)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemSelectionDataInput {
        throw IllegalStateException("Input type used in output position")
    }
}
