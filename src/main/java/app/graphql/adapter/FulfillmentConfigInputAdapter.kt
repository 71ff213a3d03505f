package app.graphql.adapter

import app.ui.drawer.StateObservables
import app.codec.AwaitUtils
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.FulfillmentConfigurationInput] */
object FulfillmentConfigInputAdapter : a_2<app.model3.FulfillmentConfigurationInput> {
    /**
     * This adapter only writes; reading throws.
     */
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.FulfillmentConfigurationInput =
        throw IllegalStateException("Input type used in output position")

    /**
     * All three keys are optional, so an input with none present writes no keys at all.
     */
    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.FulfillmentConfigurationInput,
    ) {
        // Each configuration is written by its own adapter, from StateObservables, AwaitUtils and
        // BooleanValueInputAdapter respectively.
        if (value.directFulfillmentConfiguration is t_2.c_2) {
            writer.C0("directFulfillmentConfiguration")
            c_2.c(
                c_2.b(
                    r_2(
                        StateObservables.directFulfillmentConfigurationAdapter,
                        false,
                    ),
                ),
            ).c(writer, customScalarAdapters, value.directFulfillmentConfiguration)
        }
        if (value.crossSellFulfillmentConfiguration is t_2.c_2) {
            writer.C0("crossSellFulfillmentConfiguration")
            c_2.c(
                c_2.b(r_2(AwaitUtils.crossSellFulfillmentConfigurationAdapter, false)),
            ).c(writer, customScalarAdapters, value.crossSellFulfillmentConfiguration)
        }
        // inventoryFulfillmentConfiguration uses BooleanValueInputAdapter, inside the same c_2.c
        // and c_2.b wrapping as the other two.
        if (value.inventoryFulfillmentConfiguration is t_2.c_2) {
            writer.C0("inventoryFulfillmentConfiguration")
            c_2.c(
                c_2.b(r_2(BooleanValueInputAdapter, false)),
            ).c(writer, customScalarAdapters, value.inventoryFulfillmentConfiguration)
        }
    }
}
