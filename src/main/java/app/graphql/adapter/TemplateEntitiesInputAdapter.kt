/*
 * Serializes UpdateMenuTemplateEntitiesInput, whose three fields are all Optional. They are a list
 * of template entities written by app.menu's MenuTemplateEntityInputAdapter and two nullable
 * Boolean flags. Each key appears only when its value is Present, so an all-Absent input writes no
 * keys. fromJson throws because the type is input-only.
 */
package app.graphql.adapter

import app.menu.MenuTemplateEntityInputAdapter
import app.model3.MenuTemplateEntityInput
import app.model3.UpdateMenuTemplateEntitiesInput
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

object TemplateEntitiesInputAdapter: com.apollographql.apollo3.api.Adapter<UpdateMenuTemplateEntitiesInput> {

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: UpdateMenuTemplateEntitiesInput) {
        val templateEntities = value.templateEntities
        if (templateEntities is com.apollographql.apollo3.api.Optional.Present<List<MenuTemplateEntityInput>?>) {
            writer.name("templateEntities")
            // Present(listOf(e1, e2)) writes an array of two objects, Present(null) writes null,
            // and Present(emptyList()) writes an empty array.
            com.apollographql.apollo3.api.ObjectAdapter(MenuTemplateEntityInputAdapter, false).list().nullable().present().toJson(writer, customScalarAdapters, templateEntities)
        }
        val propagateChangesAsynchronously = value.propagateChangesAsynchronously
        if (propagateChangesAsynchronously is com.apollographql.apollo3.api.Optional.Present<Boolean?>) {
            writer.name("propagateChangesAsynchronously")
            // NullableBooleanAdapter lets Present(null) write an explicit null, which differs from
            // Absent, where the key is dropped.
            com.apollographql.apollo3.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, propagateChangesAsynchronously)
        }
        val propagateStationItemNameUpdates = value.propagateStationItemNameUpdates
        if (propagateStationItemNameUpdates is com.apollographql.apollo3.api.Optional.Present<Boolean?>) {
            writer.name("propagateStationItemNameUpdates")
            // This flag is checked independently of propagateChangesAsynchronously, so either one
            // can be sent without the other.
            com.apollographql.apollo3.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, propagateStationItemNameUpdates)
        }
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UpdateMenuTemplateEntitiesInput {
        throw IllegalStateException("Input type used in output position")
    }
}
