/*
 * Writes a SelectionDataInput. The minimum and maximum number of choices are required integers
 * written every time, and maxPerModifierSelectionQuantity is written only when Present.
 */
package app.graphql.adapter

import app.model3.SelectionDataInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter

object ModifierChoicesInputAdapter : Adapter<SelectionDataInput> {

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelectionDataInput
    ) {
        // Nothing checks that the minimum is at most the maximum. For example, a minimum of 3 and
        // a maximum of 1 are sent exactly as given.
        writer.name("minimumNumberOfChoices")
        // Writes the minimum, then the name of the next field
        IntAdapter.toJson(writer, customScalarAdapters, value.minimumNumberOfChoices)
        writer.name("maximumNumberOfChoices")
        IntAdapter.toJson(writer, customScalarAdapters, value.maximumNumberOfChoices)
        // An Absent value omits the key, while Present(null) writes
        // maxPerModifierSelectionQuantity: null.
        if (value.maxPerModifierSelectionQuantity is Optional.Present) {
            writer.name("maxPerModifierSelectionQuantity")
            NullableIntAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.maxPerModifierSelectionQuantity
            )
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")
}
