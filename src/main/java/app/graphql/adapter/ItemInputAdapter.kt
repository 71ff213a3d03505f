package app.graphql.adapter

import app.account.ServicesInputAdapter
import com.google.gson.internal.b_2
import java.io.IOException
import app.model3.MenuTemplateItemDataInput
import pricing.priceDataAdapter
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

object ItemInputAdapter : a_2<MenuTemplateItemDataInput> {
    override fun o(reader: d_2, customScalarAdapters: i_2): MenuTemplateItemDataInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    /**
     * Fields with no t_2.c_2 check (name, description, priceData, skuId) are always written. The
     * rest appear only when present. Keys come out in the order of the writes below.
     */
    @Throws(IOException::class)
    override fun l(writer: e_2, customScalarAdapters: i_2, value: MenuTemplateItemDataInput) {
        val `$id` = value.id
        if (`$id` is t_2.c_2) {
            writer.C0("id")
            c_2.c(c_2.e).c(writer, customScalarAdapters, `$id`)
        }
        writer.C0("name")
        // name and description use the same element adapter, built from b_2.f.
        c_2.a(r_2(b_2.f, false)).b(writer, customScalarAdapters, value.name)
        val `$defaultStationItemName` = value.defaultStationItemName
        if (`$defaultStationItemName` is t_2.c_2) {
            writer.C0("defaultStationItemName")
            c_2.c(c_2.e).c(writer, customScalarAdapters, `$defaultStationItemName`)
        }
        writer.C0("description")
        c_2.a(r_2(b_2.f, false)).b(writer, customScalarAdapters, value.description)
        writer.C0("priceData")
        // The price data is written as an unbuffered nested object.
        val priceAdapter: a_2<*> = priceDataAdapter
        // priceData is written with priceDataAdapter directly, between these two writer calls, not
        // through a wrapping adapter. Keep both calls paired around the nested write.
        writer.l()
        priceDataAdapter.l(writer, customScalarAdapters, value.priceData)
        writer.r()
        writer.C0("skuId")
        // skuId is always written, with no presence check.
        c_2.a.l(writer, customScalarAdapters, value.skuId)
        val `$itemFulfillmentType` = value.itemFulfillmentType
        if (`$itemFulfillmentType` is t_2.c_2) {
            writer.C0("itemFulfillmentType")
            c_2.c(c_2.b(ItemFulfillmentTypeAdapter)).c(writer, customScalarAdapters, `$itemFulfillmentType`)
        }
        val `$serviceVisibility` = value.serviceVisibility
        if (`$serviceVisibility` is t_2.c_2) {
            writer.C0("serviceVisibility")
            c_2.c(c_2.b(r_2(ServicesInputAdapter, false)))
                .c(writer, customScalarAdapters, `$serviceVisibility`)
        }
        val `$printConfigs` = value.printConfigs
        if (`$printConfigs` is t_2.c_2) {
            writer.C0("printConfigs")
            c_2.c(c_2.b(r_2(LabelPrintConfigInputAdapter, false)))
                .c(writer, customScalarAdapters, `$printConfigs`)
        }
        val `$selectionData` = value.selectionData
        if (`$selectionData` is t_2.c_2) {
            writer.C0("selectionData")
            c_2.c(c_2.b(r_2(MinimumQuantityInputAdapter, false)))
                .c(writer, customScalarAdapters, `$selectionData`)
        }
        // additionalCharges is a list of ChargeInputAdapter elements, the same shape
        // VenueInputAdapter writes.
        val `$additionalCharges` = value.additionalCharges
        if (`$additionalCharges` is t_2.c_2) {
            writer.C0("additionalCharges")
            c_2.c(c_2.b(c_2.a(r_2(ChargeInputAdapter, false))))
                .c(writer, customScalarAdapters, `$additionalCharges`)
        }
    }
}
