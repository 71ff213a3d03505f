/*
 * Serializes a MenuTemplateMenuEntityDataInput into request JSON. Each field is written only when
 * its Optional is Present: an Absent field leaves no key, and Present(null) writes an explicit
 * null through the nullable() wrapper. The four id-list fields are written as arrays of strings.
 * The five entity fields each hand their value to another input adapter wrapped in ObjectAdapter,
 * which places that adapter's pairs inside a nested object. The caller must already have opened
 * the surrounding object, because toJson emits only name/value pairs.
 */
package app.graphql.adapter

import app.model3.MenuTemplateMenuEntityDataInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter

internal object CatalogEntityInputAdapter : Adapter<MenuTemplateMenuEntityDataInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MenuTemplateMenuEntityDataInput
    ) {
        // present() unwraps the Optional, nullable() lets a null through as JSON null, and list()
        // writes each id in turn. For example, Present(listOf("a", "b")) becomes childrenIds:
        // ["a", "b"].
        if (value.childrenIds is Optional.Present) {
            writer.name("childrenIds")
            
                StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.childrenIds)
        }
        if (value.attachedEntityIds is Optional.Present) {
            writer.name("attachedEntityIds")
            
                StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.attachedEntityIds)
        }
        // The nested adapter is the one named per field, not one matching the field name: menu
        // uses VenueInputAdapter and fenroMex uses ServiceInputAdapter.
        if (value.menu is Optional.Present) {
            writer.name("menu")
            

                    // ObjectAdapter puts the braces around the nested adapter's output, so
                    // VenueInputAdapter itself writes only the inner pairs.
                    ObjectAdapter(VenueInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, value.menu)
        }
        if (value.category is Optional.Present) {
            writer.name("category")
            

                    ObjectAdapter(ServiceCategoryInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, value.category)
        }
        if (value.item is Optional.Present) {
            writer.name("item")
            

                    ObjectAdapter(ItemInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, value.item)
        }
        if (value.fenroMex is Optional.Present) {
            writer.name("fenroMex")
            

                    ObjectAdapter(ServiceInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, value.fenroMex)
        }
        if (value.merchandiserItem is Optional.Present) {
            writer.name("merchandiserItem")
            

                    ObjectAdapter(MerchandiserItemInputAdapter, false).nullable().present().toJson(writer, customScalarAdapters, value.merchandiserItem)
        }
        // parentsToAdd and parentsToRemove are checked on their own, so both may appear in one
        // payload. Keys come out in the order of these checks.
        if (value.parentsToAdd is Optional.Present) {
            writer.name("parentsToAdd")
            

                    StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.parentsToAdd)
        }
        if (value.parentsToRemove is Optional.Present) {
            writer.name("parentsToRemove")
            

                    StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.parentsToRemove)
        }
    }

    /**
     * The type is only ever written, and fromJson throws IllegalStateException on every call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")
}
