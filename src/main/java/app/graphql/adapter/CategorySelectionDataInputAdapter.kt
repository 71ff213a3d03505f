/*
 * Serializes a CategorySelectionDataInput for GraphQL variables; only minimumNumberOfChoices is
 * written, and the adapter never reads.
 */
package app.graphql.adapter

import app.model3.CategorySelectionDataInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes a category's selection data: how many of its items must be chosen. */
object CategorySelectionDataInputAdapter : Adapter<CategorySelectionDataInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategorySelectionDataInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategorySelectionDataInput) {
        writer.name("minimumNumberOfChoices")
        // IntAdapter writes a plain required int, so a value of 0 is written as 0 and is not
        // omitted.
        IntAdapter.toJson(writer, customScalarAdapters, value.minimumNumberOfChoices)
    }
}
