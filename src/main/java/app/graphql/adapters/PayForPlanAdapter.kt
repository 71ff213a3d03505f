/*
 * Converts the result of the plan payment mutation between JSON and the Data model. The root
 * adapter handles the payForPlan key, and PayForPlanData handles its recurringPayment flag and its
 * createPaymentResponse object. PaymentResponse handles the two strings inside that object,
 * paymentRecordId and providerPayload. recurringPayment is the only field here that may be null or
 * absent. Every other field is required, and a missing one makes its !! throw a
 * NullPointerException when the model is built.
 */
package app.graphql.adapters

import app.content.model.MakePaymentForPlanMutation.Data
import app.content.model.MakePaymentForPlanMutation.Data.PayForPlan
import app.content.model.MakePaymentForPlanMutation.Data.PayForPlan.CreatePaymentResponse
import java.io.IOException

object PayForPlanAdapter : com.apollographql.apollo3.api.Adapter<Data> {

    @Throws(IOException::class)
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Data) {
        // Only the name and nested object are written, so the writer is expected to be inside the
        // open root object.
        writer.name("payForPlan")
        // Braces are opened and closed here because PayForPlanData.toJson writes bare fields.
        writer.beginObject()
        PayForPlanData.toJson(writer, customScalarAdapters, value.payForPlan)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Data {
        var payForPlan: PayForPlan? = null
        while (true) {
            // Index 0 is payForPlan; any other selectName result ends the loop and leaves
            // payForPlan as last set.
            when (reader.selectName(`responseNames`)) {
                0 -> {
                    payForPlan = com.apollographql.apollo3.api.ObjectAdapter(PayForPlanData, false).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return Data(
            payForPlan = payForPlan!!
        )
    }

    val `responseNames` = listOf("payForPlan")

    object PayForPlanData : com.apollographql.apollo3.api.Adapter<PayForPlan> {

        @Throws(IOException::class)
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: PayForPlan
        ) {
            // NullableBooleanAdapter writes JSON null when recurringPayment is null, so the key is
            // written on every call.
            writer.name("recurringPayment")
            com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.recurringPayment)
            writer.name("createPaymentResponse")
            // The object is opened here because PaymentResponse.toJson writes its two fields
            // without braces.
            writer.beginObject()
            PaymentResponse.toJson(writer, customScalarAdapters, value.createPaymentResponse)
            writer.endObject()
        }

        @Throws(IOException::class)
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): PayForPlan {
            // Stays null if the key is absent or holds JSON null, and is passed to PayForPlan
            // without a !! check.
            var recurringPayment: Boolean? = null
            var createPaymentResponse: CreatePaymentResponse? = null
            while (true) {
                // 0 is recurringPayment and 1 is createPaymentResponse, in the order of this
                // object's responseNames, which shadows the root list.
                when (reader.selectName(`responseNames`)) {
                    0 -> recurringPayment = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        createPaymentResponse =
                            com.apollographql.apollo3.api.ObjectAdapter(PaymentResponse, false).fromJson(reader, customScalarAdapters)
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

        object PaymentResponse : com.apollographql.apollo3.api.Adapter<CreatePaymentResponse> {

            @Throws(IOException::class)
            override fun toJson(
                writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: CreatePaymentResponse
            ) {
                // Both strings go through the non-null StringAdapter, so neither field is written
                // as JSON null.
                writer.name("paymentRecordId")
                com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.paymentRecordId)
                writer.name("providerPayload")
                com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.providerPayload)
            }

            @Throws(IOException::class)
            override fun fromJson(
                reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
            ): CreatePaymentResponse {
                var paymentRecordId: String? = null
                var providerPayload: String? = null
                while (true) {
                    // 0 is paymentRecordId and 1 is providerPayload. Any other result ends the
                    // loop, and each value left null makes its !! below throw.
                    when (reader.selectName(`responseNames`)) {
                        0 -> paymentRecordId = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> providerPayload = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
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
