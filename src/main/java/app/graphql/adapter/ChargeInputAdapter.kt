package app.graphql.adapter

import app.model3.AdditionalChargeInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

object ChargeInputAdapter : a_2<AdditionalChargeInput> {
    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: AdditionalChargeInput
    ) {
        // chargeType and chargeValue are always written. applicationRules is written only when it
        // is t_2.c_2.
        writer.C0("chargeType")
        writer.Y0(value.chargeType.rawValue)
        writer.C0("chargeValue")
        // Written as a nested object
        writer.l()
        // This call must stay between writer.l() and writer.r() so its fields land inside
        // chargeValue.
        ChargeDetailsInputAdapter.l(writer, customScalarAdapters, value.chargeValue)
        writer.r()
        if (value.applicationRules is t_2.c_2) {
            writer.C0("applicationRules")
            // Each rule in the list goes through QuantityInputAdapter, which handles
            // AdditionalChargeApplicationRuleInput.
            c_2.c(
                c_2.b(
                    c_2.a(
                        r_2(QuantityInputAdapter, false)
                    )
                )
            ).c(writer, customScalarAdapters, value.applicationRules)
        }
    }

    override fun o(reader: d_2, customScalarAdapters: i_2) =
        throw IllegalStateException("Input type used in output position")
}
