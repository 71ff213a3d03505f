package app.graphql.adapter

import app.model3.ChargeInput
import app.model3.CreateCustomerItemStoreConfigurationInput
import app.model3.FulfillmentConfigInput
import app.model3.PercentageTaxInput
import app.pricing.PriceDataAdapters
import app.ui.drawer.EnumNames

/**
 * templateEntityId, storeId, includeChildren and priceData are always written. id, stationId, tax,
 * fulfillmentConfiguration, hoursId and additionalCharges appear only when set.
 */
object PriceDataInputAdapter2: sa.a_2<CreateCustomerItemStoreConfigurationInput> {

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: CreateCustomerItemStoreConfigurationInput) {
        val id = value.id
        if (id is sa.t_2.c_2<String?>) {
            writer.C0("id")
            sa.c_2.c(sa.c_2.e).c(writer, customScalarAdapters, id)
        }
        writer.C0("templateEntityId")
        sa.c_2.a.l(writer, customScalarAdapters, value.templateEntityId)
        writer.C0("storeId")
        sa.c_2.a.l(writer, customScalarAdapters, value.storeId)
        writer.C0("includeChildren")
        sa.c_2.d.l(writer, customScalarAdapters, value.includeChildren)
        writer.C0("priceData")
        // priceData is written as a nested object
        writer.l()
        // priceData is delegated to PriceDataAdapters.priceDataAdapter and must stay between
        // writer.l() and writer.r().
        PriceDataAdapters.priceDataAdapter.l(writer, customScalarAdapters, value.priceData)
        writer.r()

        // The optional fields follow priceData in a fixed order, which keeps the key order of the
        // output stable.
        val stationId = value.stationId
        if (stationId is sa.t_2.c_2<String?>) {
            writer.C0("stationId")
            sa.c_2.c(sa.c_2.e).c(writer, customScalarAdapters, stationId)
        }

        val tax = value.tax
        if (tax is sa.t_2.c_2<PercentageTaxInput?>) {
            writer.C0("tax")
            sa.c_2.c(sa.c_2.b(sa.r_2(PercentageTaxInputAdapter, false))).c(writer, customScalarAdapters, tax)
        }
        val fulfillmentConfiguration = value.fulfillmentConfiguration
        if (fulfillmentConfiguration is sa.t_2.c_2<FulfillmentConfigInput?>) {
            writer.C0("fulfillmentConfiguration")
            sa.c_2.c(sa.c_2.b(sa.r_2(FulfillmentConfigInputAdapter, false))).c(writer, customScalarAdapters, fulfillmentConfiguration)
        }
        val hoursId = value.hoursId
        if (hoursId is sa.t_2.c_2<String?>) {
            writer.C0("hoursId")
            sa.c_2.c(sa.c_2.e).c(writer, customScalarAdapters, hoursId)
        }
        val additionalCharges = value.additionalCharges
        // The check covers the list as a whole; each ChargeInput inside it goes through
        // ChargeInputAdapter.instance.
        if (additionalCharges is sa.t_2.c_2<List<ChargeInput>?>) {
            writer.C0("additionalCharges")
            sa.c_2.c(sa.c_2.b(sa.c_2.a(sa.r_2(ChargeInputAdapter.instance, false)))).c(writer, customScalarAdapters, additionalCharges)
        }
    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): CreateCustomerItemStoreConfigurationInput {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
