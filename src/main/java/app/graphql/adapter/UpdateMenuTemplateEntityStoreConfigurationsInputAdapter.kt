/*
 * Writes an update of a menu template entity's store configurations as GraphQL input JSON. Each of
 * the three lists is a library Optional. Absent leaves its key out, Present(null) writes a JSON
 * null through the nullable wrapper, and Present with a list writes an array. Every element of
 * that array is wrapped in its own object by an ObjectAdapter. Reading this type back is not
 * supported.
 */
package app.graphql.adapter

import app.model3.UpdateCustomerHoursStoreConfigurationInput
import app.model3.UpdateCustomerItemStoreConfigurationInput
import app.model3.UpdateCustomerMenuStoreConfigurationInput
import app.model3.UpdateMenuTemplateEntityStoreConfigurationsInput
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable

/**
 * menus, items and hours are each optional, checked independently and written in this order.
 */
object UpdateMenuTemplateEntityStoreConfigurationsInputAdapter: com.apollographql.apollo3.api.Adapter<UpdateMenuTemplateEntityStoreConfigurationsInput> {

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: UpdateMenuTemplateEntityStoreConfigurationsInput
    ) {
        // Copied into a local so the smart cast to Present holds for the write below; a property
        // of another class cannot be smart-cast directly.
        val menus = value.menus
        if (menus is com.apollographql.apollo3.api.Optional.Present<List<UpdateCustomerMenuStoreConfigurationInput>?>) {
            // An empty list is still Present, so it goes out as [] rather than being left out.
            writer.name("menus")
            // Each list element goes through its own adapter: LocaleInputAdapter for menus,
            // PriceDataInputAdapter for items and HoursInputAdapter for hours.
            com.apollographql.apollo3.api.ObjectAdapter(LocaleInputAdapter , false).list().nullable().present().toJson(writer, customScalarAdapters, menus)
        }
        val items = value.items
        if (items is com.apollographql.apollo3.api.Optional.Present<List<UpdateCustomerItemStoreConfigurationInput>?>) {
            writer.name("items")
            com.apollographql.apollo3.api.ObjectAdapter(PriceDataInputAdapter, false).list().nullable().present().toJson(writer, customScalarAdapters, items)
        }
        val hours = value.hours
        if (hours is com.apollographql.apollo3.api.Optional.Present<List<UpdateCustomerHoursStoreConfigurationInput>?>) {
            writer.name("hours")
            com.apollographql.apollo3.api.ObjectAdapter(HoursInputAdapter, false).list().nullable().present().toJson(writer, customScalarAdapters, hours)
        }
    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): UpdateMenuTemplateEntityStoreConfigurationsInput {
        throw IllegalStateException("Input type used in output position")
    }
}
