package app.graphql.adapter

import app.model3.MerchandiserMenuTemplateItemDataInput
import c3.objectAdapter
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import wa.d_2
import wa.e_2

internal object MerchandiserItemInputAdapter : a_2<MerchandiserMenuTemplateItemDataInput> {
    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: MerchandiserMenuTemplateItemDataInput
    ) {
        // All four fields are required and written unconditionally, in this order.
        writer.C0("skuId")
        c_2.a.l(writer, customScalarAdapters, value.skuId)
        writer.C0("parentListingMenuTemplateItemId")
        // Written as a nested object
        writer.l()
        // objectAdapter.l must stay between writer.l() and writer.r(). Moving either call breaks
        // the nesting.
        objectAdapter.l(writer, customScalarAdapters, value.parentListingMenuTemplateItemId)
        writer.r()
        writer.C0("managingOrganizationId")
        c_2.a.l(writer, customScalarAdapters, value.managingOrganizationId)
        writer.C0("itemFulfillmentType")
        // The enum goes out as its rawValue directly, with no enum adapter.
        writer.Y0(value.itemFulfillmentType.rawValue)
    }

    override fun o(reader: d_2, customScalarAdapters: i_2) =
        throw IllegalStateException("Input type used in output position")
}
