package app.graphql.adapter

import app.model3.PriceOverrideInput
import app.ui.drawer.EnumNames

object PathRulesInputAdapter: sa.a_2<PriceOverrideInput> {

    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: PriceOverrideInput) {
        // The key is written unconditionally, so every serialized PriceOverrideInput carries
        // pathRules.
        writer.C0("pathRules")
        // no path rules are ever passed to the list adapter
        sa.c_2.a(sa.r_2(EntityPathInputAdapter, false)).b(writer, customScalarAdapters, null)
    }

    /**
     * This adapter only writes; reading always throws.
     */
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): PriceOverrideInput {
        throw EnumNames.newIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
