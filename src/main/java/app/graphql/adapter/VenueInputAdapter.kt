/*
 * Writes the data for one menu in a menu template. name, description, cuisineTagIds and
 * defaultLocale are always written. id, fulfillment modes, additional charges and service
 * visibility appear only when Optional.Present, with Present(null) sent as null. The localized
 * name and description, the charges and the service visibility use the same adapters as the item
 * input. Reading throws.
 */
package app.graphql.adapter

import app.account.ServicesInputAdapter

import java.io.IOException
import app.model3.MenuTemplateMenuDataInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

object VenueInputAdapter : Adapter<MenuTemplateMenuDataInput> {
    /**
     * Throws because a menu input is never read back.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuTemplateMenuDataInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuTemplateMenuDataInput) {
        val `$id` = value.id
        if (`$id` is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$id`)
        }
        writer.name("name")
        ObjectAdapter(LocalizedStringInputAdapter, false).list().toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        ObjectAdapter(LocalizedStringInputAdapter, false).list().toJson(writer, customScalarAdapters, value.description)
        writer.name("cuisineTagIds")
        // cuisineTagIds is a non-null list of strings, so an empty list writes [].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.cuisineTagIds)
        writer.name("defaultLocale")
        // defaultLocale is written directly through JsonWriter.value, with no adapter.
        writer.value(value.defaultLocale)
        val `$fulfillmentModes` = value.fulfillmentModes
        if (`$fulfillmentModes` is Optional.Present) {
            writer.name("fulfillmentModes")
            // Each fulfillment mode is written as a scalar by FulfillmentEnumAdapter; the list may
            // be null, but its entries may not.
            FulfillmentEnumAdapter.list().nullable().present()
                .toJson(writer, customScalarAdapters, `$fulfillmentModes`)
        }
        val `$additionalCharges` = value.additionalCharges
        if (`$additionalCharges` is Optional.Present) {
            writer.name("additionalCharges")
            ObjectAdapter(ChargeInputAdapter, false).list().nullable().present()
                .toJson(writer, customScalarAdapters, `$additionalCharges`)
        }
        val `$serviceVisibility` = value.serviceVisibility
        if (`$serviceVisibility` is Optional.Present) {
            writer.name("serviceVisibility")
            // ServicesInputAdapter is reached through its instance property, as in the item input.
            ObjectAdapter(ServicesInputAdapter.instance, false).nullable().present()
                .toJson(writer, customScalarAdapters, `$serviceVisibility`)
        }
    }
}
