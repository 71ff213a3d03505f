package app.graphql.adapter

import app.model3.PercentageTaxInput
import app.model3.PercentageValueInput
import app.ui.drawer.EnumNames

/**
 * A PercentageTaxInput whose percentageValue is not a sa.t_2.c_2 value produces no keys.
 */
object PercentageTaxInputAdapter: sa.a_2<PercentageTaxInput> {

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: PercentageTaxInput) {
        val percentageValue = value.percentageValue
        if (percentageValue is sa.t_2.c_2<PercentageValueInput?>) {
            writer.C0("percentageValue")
            sa.c_2.c(sa.c_2.b(sa.r_2(StringValueInputAdapter, false))).c(writer, customScalarAdapters, percentageValue)
        }
    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): PercentageTaxInput {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
