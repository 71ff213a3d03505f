/*
 * Describes a GraphQL mutation that pays for a plan from a PayForPlanInput and reads back whether
 * the payment recurs, along with a payment record id and a provider payload. serializeVariables
 * wraps the input's fields, written by PlanInputAdapter, under the input variable.
 * PayForPlanAdapter, through adapter(), parses the reply into Data.
 */
package app.content.model

import app.graphql.adapter.PlanInputAdapter
import app.graphql.adapters.PayForPlanAdapter
import app.model3.PayForPlanInput
import java.io.IOException
import com.apollographql.apollo3.api.CompiledField
import app.graphql.type.Mutation as MutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class MakePaymentForPlanMutation(
    val input: PayForPlanInput
) : Mutation<MakePaymentForPlanMutation.Data> {
    data class Data(
        val payForPlan: PayForPlan
    ) : Mutation.Data {
        /**
         * recurringPayment may be null, while createPaymentResponse and both of its strings are
         * non-null in a parsed Data.
         */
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

    override fun id(): String =
        "73195af600cdb31d29006b4c20d0a3c3bd3538ed06444e9a01d680d584885f2d"

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(PayForPlanAdapter, false)

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The input is written as a nested JSON object.
        writer.beginObject()
        // PlanInputAdapter writes its fields inside the object opened above, so beginObject and
        // endObject must stay paired around this call.
        PlanInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = MutationType.type).selections(selections = emptyList()).build()

    override fun document(): String {
        return "mutation makePaymentForPlan(\$input: PayForPlanInput!) { payForPlan(input: \$input) { recurringPayment createPaymentResponse { paymentRecordId providerPayload } } }"
    }

    /**
     * Matches the lower-case operation name in document().
     */
    override fun name(): String = "makePaymentForPlan"
}
