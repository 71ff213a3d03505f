/*
 * Serializes a MerchandiserMenuTemplateItemDataInput into GraphQL request JSON. Each field is
 * written only when its Optional is Present, so an absent field is left out rather than sent as
 * null. The three string fields go through NullableStringAdapter, and the fulfillment type goes
 * through ItemFulfillmentTypeAdapter made nullable. Only name/value pairs are written, so the
 * caller opens and closes the enclosing object.
 */
package app.graphql.adapter

import app.model3.MerchandiserMenuTemplateItemDataInput
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

internal object MerchandiserItemInputAdapter : Adapter<MerchandiserMenuTemplateItemDataInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MerchandiserMenuTemplateItemDataInput
    ) {
        // Optional.Absent skips both the name and the value, while Present(null) writes the name
        // followed by a JSON null.
        if (value.skuId is Optional.Present) {
            writer.name("skuId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.skuId)
        }
        if (value.parentListingMenuTemplateItemId is Optional.Present) {
            writer.name("parentListingMenuTemplateItemId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.parentListingMenuTemplateItemId)
        }
        if (value.managingOrganizationId is Optional.Present) {
            writer.name("managingOrganizationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.managingOrganizationId)
        }
        if (value.itemFulfillmentType is Optional.Present) {
            writer.name("itemFulfillmentType")
            // nullable() wraps the enum adapter before present(), so Present(null) writes null and
            // never reaches ItemFulfillmentTypeAdapter.
            ItemFulfillmentTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.itemFulfillmentType)
        }
    }

    /**
     * Always throws, because this type is only sent in requests and is never read back from a
     * response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")
}
