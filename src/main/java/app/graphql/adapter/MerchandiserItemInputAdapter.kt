package app.graphql.adapter

import app.model3.MerchandiserMenuTemplateItemDataInput
import c3.objectAdapter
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
        // All four fields are required and written unconditionally, in this order.
        writer.name("skuId")
        StringAdapter.toJson(writer, customScalarAdapters, value.skuId)
        writer.name("parentListingMenuTemplateItemId")
        // Written as a nested object
        writer.beginObject()
        // objectAdapter.l must stay between writer.l() and writer.r(). Moving either call breaks
        // the nesting.
        objectAdapter.toJson(writer, customScalarAdapters, value.parentListingMenuTemplateItemId)
        writer.endObject()
        writer.name("managingOrganizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.managingOrganizationId)
        writer.name("itemFulfillmentType")
        // The enum goes out as its rawValue directly, with no enum adapter.
        writer.value(value.itemFulfillmentType.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")
}
