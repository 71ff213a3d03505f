package app.graphql.adapter

import app.model3.AdditionalChargeApplicationRuleInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/**
 * Despite its name, this adapter writes AdditionalChargeApplicationRuleInput. perQuantity is
 * nested through QuantityInputAdapter2.
 */
object QuantityInputAdapter : a_2<AdditionalChargeApplicationRuleInput> {
    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: AdditionalChargeApplicationRuleInput
    ) {
        // When perQuantity is not a t_2.c_2, no key is written at all.
        if (value.perQuantity is t_2.c_2) {
            writer.C0("perQuantity")
            c_2.c(
                c_2.b(
                    r_2(QuantityInputAdapter2, false)
                )
            ).c(writer, customScalarAdapters, value.perQuantity)
        }
    }

    override fun o(reader: d_2, customScalarAdapters: i_2) =
        throw IllegalStateException("Input type used in output position")
}
