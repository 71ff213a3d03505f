/*
 * Turns a MenuTemplateItemDataInput into a GraphQL input object, and reading one back is refused.
 * toJson writes the keys in a fixed order and hands each value to its own adapter. name,
 * description, priceData and skuId are written on every call. The other fields are written only
 * when their Optional is Present.
 */
package app.graphql.adapter

import app.account.ServicesInputAdapter

import java.io.IOException
import app.model3.MenuTemplateItemDataInput
import pricing.priceDataAdapter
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

object ItemInputAdapter : Adapter<MenuTemplateItemDataInput> {
    /**
     * Any attempt to decode this type from a response fails at once with IllegalStateException, so
     * the adapter can only write.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuTemplateItemDataInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuTemplateItemDataInput) {
        val `$id` = value.id
        // Optional.Absent skips both the key and the value, so the field is left out of the JSON,
        // while Present(null) still writes "id": null through NullableStringAdapter.
        if (`$id` is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$id`)
        }
        // name is required, so the key and its array are written on every call; an empty list
        // writes [] rather than dropping the key.
        writer.name("name")
        // name and description use the same element adapter, built from LocalizedStringInputAdapter.
        ObjectAdapter(LocalizedStringInputAdapter, false).list().toJson(writer, customScalarAdapters, value.name)
        val `$defaultStationItemName` = value.defaultStationItemName
        if (`$defaultStationItemName` is Optional.Present) {
            writer.name("defaultStationItemName")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$defaultStationItemName`)
        }
        writer.name("description")
        ObjectAdapter(LocalizedStringInputAdapter, false).list().toJson(writer, customScalarAdapters, value.description)
        writer.name("priceData")
        // The price data is written as an unbuffered nested object.
        val priceAdapter: Adapter<*> = priceDataAdapter
        // The braces come from these two calls, so priceDataAdapter must write only the inner
        // name/value pairs; priceData has no Optional check and is always written.
        writer.beginObject()
        priceDataAdapter.toJson(writer, customScalarAdapters, value.priceData)
        writer.endObject()
        // skuId has no Optional wrapper and uses the non-null StringAdapter, so it is written
        // every time.
        writer.name("skuId")
        StringAdapter.toJson(writer, customScalarAdapters, value.skuId)
        val `$itemFulfillmentType` = value.itemFulfillmentType
        if (`$itemFulfillmentType` is Optional.Present) {
            writer.name("itemFulfillmentType")
            // nullable() lets Present(null) write a JSON null, so ItemFulfillmentTypeAdapter only
            // ever receives non-null values.
            ItemFulfillmentTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, `$itemFulfillmentType`)
        }
        val `$serviceVisibility` = value.serviceVisibility
        if (`$serviceVisibility` is Optional.Present) {
            writer.name("serviceVisibility")
            ObjectAdapter(ServicesInputAdapter.instance, false).nullable().present()
                .toJson(writer, customScalarAdapters, `$serviceVisibility`)
        }
        val `$printConfigs` = value.printConfigs
        if (`$printConfigs` is Optional.Present) {
            writer.name("printConfigs")
            ObjectAdapter(LabelPrintConfigInputAdapter, false).nullable().present()
                .toJson(writer, customScalarAdapters, `$printConfigs`)
        }
        val `$selectionData` = value.selectionData
        if (`$selectionData` is Optional.Present) {
            writer.name("selectionData")
            ObjectAdapter(MinimumQuantityInputAdapter, false).nullable().present()
                .toJson(writer, customScalarAdapters, `$selectionData`)
        }
        val `$additionalCharges` = value.additionalCharges
        if (`$additionalCharges` is Optional.Present) {
            writer.name("additionalCharges")
            // nullable() sits outside list(), so Present(null) writes null for the whole array,
            // while each element of a non-null list goes through ChargeInputAdapter.
            ObjectAdapter(ChargeInputAdapter, false).list().nullable().present()
                .toJson(writer, customScalarAdapters, `$additionalCharges`)
        }
    }
}
