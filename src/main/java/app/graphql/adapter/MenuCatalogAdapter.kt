/*
 * Turns CreateMenuTemplateEntityStoreConfigurationsInput into a GraphQL input object made of five
 * optional lists, and fromJson throws instead of parsing. Each field is written in a fixed order
 * and only when its Optional is Present, so an input with every field Absent writes no keys.
 * toJson writes only names and values and opens no object of its own, so the surrounding braces
 * come from the caller.
 */
package app.graphql.adapter

import java.io.IOException
import app.model3.CreateMenuTemplateEntityStoreConfigurationsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

object MenuCatalogAdapter : Adapter<CreateMenuTemplateEntityStoreConfigurationsInput> {
    /**
     * Decoding is unsupported and throws IllegalStateException straight away.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMenuTemplateEntityStoreConfigurationsInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMenuTemplateEntityStoreConfigurationsInput) {
        val `$menus` = value.menus
        // Present(null) writes "menus": null, Present(emptyList()) writes "menus": [], and each
        // element of a non-null list is written by DefaultLocaleInputAdapter.
        if (`$menus` is Optional.Present) {
            writer.name("menus")
            // Each list section pairs a key with its element adapter. items use
            // CreateCustomerItemStoreConfigurationInputAdapter and modifierGroups use StationTemplateInputAdapter.
            ObjectAdapter(DefaultLocaleInputAdapter, false).list().nullable().present().toJson(writer, customScalarAdapters, `$menus`)
        }
        val `$categories` = value.categories
        if (`$categories` is Optional.Present) {
            writer.name("categories")
            ObjectAdapter(TemplateEntityInputAdapter, false).list().nullable().present()
                .toJson(writer, customScalarAdapters, `$categories`)
        }
        val `$items` = value.items
        if (`$items` is Optional.Present) {
            writer.name("items")
            ObjectAdapter(CreateCustomerItemStoreConfigurationInputAdapter, false).list().nullable().present().toJson(writer, customScalarAdapters, `$items`)
        }
        val `$modifierGroups` = value.modifierGroups
        if (`$modifierGroups` is Optional.Present) {
            writer.name("modifierGroups")
            ObjectAdapter(StationTemplateInputAdapter, false).list().nullable().present()
                .toJson(writer, customScalarAdapters, `$modifierGroups`)
        }
        val `$hours` = value.hours
        if (`$hours` is Optional.Present) {
            writer.name("hours")
            // hours is the only field here with nullable() inside list(), so its elements may be
            // null; a list [h1, null] writes [{...}, null], while the other lists take only
            // non-null elements.
            ObjectAdapter(HoursTemplateInputAdapter, false).nullable().list().nullable().present()
                .toJson(writer, customScalarAdapters, `$hours`)
        }
    }
}
