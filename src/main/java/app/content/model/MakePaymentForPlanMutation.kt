package app.content.model

import app.graphql.adapter.PlanInputAdapter
import app.graphql.adapters.PayForPlanAdapter
import app.model3.PayForPlanInput
import java.io.IOException
import apollo.api.i_2
import apollo.api.p_2
import apollo.api.r_2
import wa.e_2

data class MakePaymentForPlanMutation(
    val input: PayForPlanInput
) : p_2<MakePaymentForPlanMutation.Data> {
    data class Data(
        val payForPlan: PayForPlan
    ) : p_2.a_2 {
        data class PayForPlan(
            val recurringPayment: Boolean?,
            val createPaymentResponse: CreatePaymentResponse
        ) {
            data class CreatePaymentResponse(
                val paymentRecordId: String,
                val providerPayload: String
            )
        }
    }

    override fun a(): String =
        "73195af600cdb31d29006b4c20d0a3c3bd3538ed06444e9a01d680d584885f2d"

    override fun adapter(): r_2<Data> = r_2(PayForPlanAdapter, false)

    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: i_2) {
        writer.C0("input")
        // The input is written as a nested JSON object.
        writer.l()
        // The adapter writes only the input's fields inside the object opened above, and the close
        // that follows must stay paired with it.
        PlanInputAdapter.l(writer, customScalarAdapters, input)
        writer.r()
    }

    override fun c(): String {
        return "mutation makePaymentForPlan(\$input: PayForPlanInput!) { payForPlan(input: \$input) { recurringPayment createPaymentResponse { paymentRecordId providerPayload } } }"
    }

    /**
     * Must match the operation name in the document above exactly.
     */
    override fun name(): String = "makePaymentForPlan"
}
