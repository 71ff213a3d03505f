package app.graphql.adapter

import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.PayForPlanInput] */
object PlanInputAdapter : a_2<app.model3.PayForPlanInput> {
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.PayForPlanInput = throw IllegalStateException("Input type used in output position")

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.PayForPlanInput,
    ) {
        writer.C0("planName")
        c_2.a.l(writer, customScalarAdapters, value.planName)
        // planAssociatedEntity is required. EntityRefInputAdapter writes it between writer.l() and
        // writer.r(), which must stay together.
        writer.C0("planAssociatedEntity")
        writer.l()
        EntityRefInputAdapter.l(writer, customScalarAdapters, value.planAssociatedEntity)
        writer.r()
        writer.C0("paymentProviderAccountType")
        c_2.a.l(writer, customScalarAdapters, value.paymentProviderAccountType)
        writer.C0("paymentMethod")
        // paymentMethod is sent as its rawValue string.
        writer.Y0(value.paymentMethod.rawValue)
        writer.C0("payerOrganizationId")
        c_2.a.l(writer, customScalarAdapters, value.payerOrganizationId)
        // The couponCode and memo keys are omitted unless their values are a t_2.c_2.
        if (value.couponCode is t_2.c_2) {
            writer.C0("couponCode")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.couponCode)
        }
        if (value.memo is t_2.c_2) {
            writer.C0("memo")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.memo)
        }
    }
}
