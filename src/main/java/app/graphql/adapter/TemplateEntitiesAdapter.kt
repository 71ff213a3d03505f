/*
 * Writes the input for creating menu template entities, which holds a single optional
 * templateEntities list. When the list is Absent the key is left out, and Present(null) writes
 * null. A present list becomes an array with one object per element, each written by
 * MenuTemplateEntityInputAdapter from the app.menu package. Parsing throws.
 */
package app.graphql.adapter

import java.io.IOException
import app.menu.MenuTemplateEntityInputAdapter
import app.model3.CreateMenuTemplateEntitiesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

object TemplateEntitiesAdapter : Adapter<CreateMenuTemplateEntitiesInput> {
    /**
     * Throws because this input type is only serialized.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMenuTemplateEntitiesInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMenuTemplateEntitiesInput) {
        val `$templateEntities` = value.templateEntities
        if (`$templateEntities` is Optional.Present) {
            writer.name("templateEntities")
            // Elements may not be null; only the list as a whole is nullable.
            ObjectAdapter(MenuTemplateEntityInputAdapter, false).list().nullable().present()
                .toJson(writer, customScalarAdapters, `$templateEntities`)
        }
    }
}
