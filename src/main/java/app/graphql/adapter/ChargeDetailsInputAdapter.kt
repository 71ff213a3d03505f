package app.graphql.adapter

import `as`.FeatureFlags
import app.model3.AdditionalChargeValueInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

object ChargeDetailsInputAdapter : a_2<AdditionalChargeValueInput> {
    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: AdditionalChargeValueInput
    ) {
        // flatCharge and percentageCharge are checked separately, so both, one or neither may be
        // written.
        if (value.flatCharge is t_2.c_2) {
            writer.C0("flatCharge")
            // flatCharge is nested through FeatureFlags.moneyInputAdapter, and percentageCharge
            // through StringValueInputAdapter.
            c_2.c(
                c_2.b(
                    r_2(
                        FeatureFlags.moneyInputAdapter,
                        false
                    )
                )
            ).c(writer, customScalarAdapters, value.flatCharge)
        }
        if (value.percentageCharge is t_2.c_2) {
            writer.C0("percentageCharge")
            c_2.c(
                c_2.b(
                    r_2(
                        StringValueInputAdapter,
                        false
                    )
                )
            ).c(writer, customScalarAdapters, value.percentageCharge)
        }
    }

    override fun o(reader: d_2, customScalarAdapters: i_2) =
        throw IllegalStateException("Input type used in output position")
}
