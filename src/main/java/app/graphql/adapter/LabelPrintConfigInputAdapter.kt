package app.graphql.adapter

import app.model3.EmptyFilterInput
import app.model3.PrintConfigsInput
import app.ui.drawer.EnumNames

/**
 * A PrintConfigsInput whose labelPrintConfig is not a sa.t_2.c_2 value produces no keys.
 */
object LabelPrintConfigInputAdapter: sa.a_2<PrintConfigsInput> {

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: PrintConfigsInput) {
        val labelPrintConfig = value.labelPrintConfig
        if (labelPrintConfig is sa.t_2.c_2<EmptyFilterInput?>) {
            writer.C0("labelPrintConfig")
            sa.c_2.c(sa.c_2.b(sa.r_2(EmptyFilterInputAdapter, false))).c(writer, customScalarAdapters, labelPrintConfig)
        }
    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): PrintConfigsInput {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
