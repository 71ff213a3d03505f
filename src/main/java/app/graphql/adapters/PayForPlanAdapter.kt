package app.graphql.adapters

import app.content.model.MakePaymentForPlanMutation.Data
import app.content.model.MakePaymentForPlanMutation.Data.PayForPlan
import app.content.model.MakePaymentForPlanMutation.Data.PayForPlan.CreatePaymentResponse
import java.io.IOException

/**
 * Converts the payForPlan mutation result to and from JSON. Each nested object has its own
 * adapter, so a field change goes in the adapter for that object.
 */
object PayForPlanAdapter : sa.a_2<Data> {

    @Throws(IOException::class)
    override fun l(writer: wa.e_2, customScalarAdapters: sa.i_2, value: Data) {
        writer.C0("payForPlan")
        writer.l()
        PayForPlanData.l(writer, customScalarAdapters, value.payForPlan)
        writer.r()
    }

    /**
     * Reads keys until one is not in responseNames. If payForPlan never appears, the !! below
     * throws NullPointerException instead of returning a partial Data.
     */
    @Throws(IOException::class)
    override fun o(reader: wa.d_2, customScalarAdapters: sa.i_2): Data {
        var payForPlan: PayForPlan? = null
        while (true) {
            when (reader.E1(`responseNames`)) {
                0 -> {
                    payForPlan = sa.r_2(PayForPlanData, false).o(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return Data(
            payForPlan = payForPlan!!
        )
    }

    /**
     * A key's position in this list is the branch number it matches in o, so reordering the list
     * means reordering the when branches too.
     */
    val `responseNames` = listOf("payForPlan")

    object PayForPlanData : sa.a_2<PayForPlan> {

        @Throws(IOException::class)
        override fun l(
            writer: wa.e_2,
            customScalarAdapters: sa.i_2,
            value: PayForPlan
        ) {
            writer.C0("recurringPayment")
            sa.c_2.g.l(writer, customScalarAdapters, value.recurringPayment)
            writer.C0("createPaymentResponse")
            writer.l()
            PaymentResponse.l(writer, customScalarAdapters, value.createPaymentResponse)
            writer.r()
        }

        @Throws(IOException::class)
        override fun o(
            reader: wa.d_2,
            customScalarAdapters: sa.i_2
        ): PayForPlan {
            // recurringPayment is the only optional field here. It stays null when absent, while
            // the other fields throw at their !!.
            var recurringPayment: Boolean? = null
            var createPaymentResponse: CreatePaymentResponse? = null
            while (true) {
                when (reader.E1(`responseNames`)) {
                    0 -> recurringPayment = sa.c_2.g.o(reader, customScalarAdapters)
                    1 -> {
                        createPaymentResponse =
                            sa.r_2(PaymentResponse, false).o(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            return PayForPlan(
                recurringPayment = recurringPayment,
                createPaymentResponse = createPaymentResponse!!
            )
        }

        val `responseNames` = listOf("recurringPayment", "createPaymentResponse")

        object PaymentResponse : sa.a_2<CreatePaymentResponse> {

            @Throws(IOException::class)
            override fun l(
                writer: wa.e_2,
                customScalarAdapters: sa.i_2,
                value: CreatePaymentResponse
            ) {
                // paymentRecordId and providerPayload go through the same string adapter that o
                // reads them with, so a written value reads back unchanged.
                writer.C0("paymentRecordId")
                sa.c_2.a.l(writer, customScalarAdapters, value.paymentRecordId)
                writer.C0("providerPayload")
                sa.c_2.a.l(writer, customScalarAdapters, value.providerPayload)
            }

            @Throws(IOException::class)
            override fun o(
                reader: wa.d_2,
                customScalarAdapters: sa.i_2
            ): CreatePaymentResponse {
                // Both fields are required. If either key is missing, the !! in the constructor
                // call throws.
                var paymentRecordId: String? = null
                var providerPayload: String? = null
                while (true) {
                    when (reader.E1(`responseNames`)) {
                        0 -> paymentRecordId = sa.c_2.a.o(reader, customScalarAdapters)
                        1 -> providerPayload = sa.c_2.a.o(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return CreatePaymentResponse(
                    paymentRecordId = paymentRecordId!!,
                    providerPayload = providerPayload!!
                )
            }

            val `responseNames` = listOf("paymentRecordId", "providerPayload")
        }
    }
}
