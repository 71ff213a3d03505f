/*
 * Writes a MenuTemplateEntityDataInput as GraphQL input JSON with two optional nested objects,
 * menuEntity and then hoursEntity, each written by its own input adapter; fromJson throws because
 * this type is only ever written.
 */
package app.graphql.adapter

import java.io.IOException
import app.model3.MenuTemplateEntityDataInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

object MenuTemplateEntityDataInputAdapter : Adapter<MenuTemplateEntityDataInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuTemplateEntityDataInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuTemplateEntityDataInput) {
        val `$menuEntity` = value.menuEntity
        // Absent drops the key, Present(null) writes "menuEntity": null, and a non-null value
        // becomes an object through CatalogEntityInputAdapter; an input with both fields Absent
        // adds no keys.
        if (`$menuEntity` is Optional.Present) {
            writer.name("menuEntity")
            ObjectAdapter(CatalogEntityInputAdapter, false).nullable().present()
                .toJson(writer, customScalarAdapters, `$menuEntity`)
        }
        val `$hoursEntity` = value.hoursEntity
        if (`$hoursEntity` is Optional.Present) {
            writer.name("hoursEntity")
            ObjectAdapter(MenuTemplateHoursEntityDataInputAdapter, false).nullable().present()
                .toJson(writer, customScalarAdapters, `$hoursEntity`)
        }
    }
}
