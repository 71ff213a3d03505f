/*
 * Serializes a MenuTemplateEntityInput into GraphQL request JSON as three named fields: id and
 * templateId as strings, then data through MenuTemplateEntityDataInputAdapter. The adapter only
 * writes; reading one back throws.
 */
package app.menu

import app.graphql.adapter.MenuTemplateEntityDataInputAdapter
import app.model3.MenuTemplateEntityInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes one MenuTemplateEntityInput: its id, its template id and the entity data.
 */
object MenuTemplateEntityInputAdapter : Adapter<MenuTemplateEntityInput> {
    /**
     * Input values only go out in requests, so parsing one from a response is treated as a misuse
     * and fails.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuTemplateEntityInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuTemplateEntityInput) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("templateId")
        StringAdapter.toJson(writer, customScalarAdapters, value.templateId)
        writer.name("data")
        // ObjectAdapter wraps the data adapter so the entity data is written as its own nested
        // JSON object under "data".
        ObjectAdapter(MenuTemplateEntityDataInputAdapter, false).toJson(writer, customScalarAdapters, value.data)
    }
}
