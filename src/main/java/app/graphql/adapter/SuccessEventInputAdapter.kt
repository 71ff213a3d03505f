package app.graphql.adapter

import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.ClaimSuccessEventCouponInput] */
object SuccessEventInputAdapter : a_2<app.model3.ClaimSuccessEventCouponInput> {
    /**
     * Input objects are only ever written, so reading one back throws IllegalStateException.
     */
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.ClaimSuccessEventCouponInput =
        throw IllegalStateException("Input type used in output position")

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.ClaimSuccessEventCouponInput,
    ) {
        writer.C0("organizationId")
        c_2.a.l(writer, customScalarAdapters, value.organizationId)
        writer.C0("successEventType")
        writer.Y0(value.successEventType.rawValue)
        // ofoSlug is optional. When it is not a t_2.c_2, the key is left out entirely.
        if (value.ofoSlug is t_2.c_2) {
            writer.C0("ofoSlug")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.ofoSlug)
        }
    }
}
