/*
 * Serializes a localized text as a two-key JSON object, locale first and value second, for use in
 * variables; reading one back throws.
 */
package app.graphql.adapter

import app.model3.LocalizedStringInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes one LocalizedStringInput: its locale and its text.
 */
object LocalizedStringInputAdapter : Adapter<LocalizedStringInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedStringInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Both fields go through the non-null StringAdapter, so neither key is ever left out; for
     * example, locale "en" and value "Hello" give {"locale":"en","value":"Hello"}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedStringInput) {
        writer.name("locale")
        StringAdapter.toJson(writer, customScalarAdapters, value.locale)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
