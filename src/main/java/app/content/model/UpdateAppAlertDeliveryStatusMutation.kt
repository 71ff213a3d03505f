/*
 * Describes a GraphQL mutation that updates the delivery status of an app alert. The single input
 * is written as the "input" variable. document() selects __typename, plus success on the response
 * type, and AppAlertDeliveryStatusMutationAdapter builds Data from the reply.
 */
package app.content.model

import app.graphql.type.Mutation as MutationType
import com.apollographql.apollo3.api.CompiledField

import app.graphql.adapter.DeviceInputAdapter
import app.graphql.adapters.AppAlertDeliveryStatusMutationAdapter
import app.model3.UpdateAppAlertDeliveryStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class UpdateAppAlertDeliveryStatusMutation(
    val input: UpdateAppAlertDeliveryStatusInput
) : Mutation<UpdateAppAlertDeliveryStatusMutation.Data> {
    data class Data(
        val updateAppAlertDeliveryStatus: UpdateAppAlertDeliveryStatus
    ) : Mutation.Data {
        /**
         * There are two shapes. The response variant carries success, and the other variant keeps
         * only the typename for any type that the fragment in document() does not match. Callers
         * reading the result must handle both.
         */
        sealed interface UpdateAppAlertDeliveryStatus
        data class UpdateAppAlertDeliveryStatusResponse(
            val typename: String,
            val success: Boolean
        ) : UpdateAppAlertDeliveryStatus
        data class OtherUpdateAppAlertDeliveryStatus(
            val typename: String
        ) : UpdateAppAlertDeliveryStatus
    }
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type,
    ).selections(selections = emptyList()).build()

    override fun name(): String {
        return "UpdateAppAlertDeliveryStatus"
    }

    override fun id(): String {
        return "f5168add8cf719df78749eed7f1ac3b15d7d29951bc0ba638c3ae9fa16ced1f3"
    }
    override fun document(): String {
        return "mutation UpdateAppAlertDeliveryStatus(\$input: UpdateAppAlertDeliveryStatusInput!) { updateAppAlertDeliveryStatus(input: \$input) { __typename ... on UpdateAppAlertDeliveryStatusResponse { success } } }"
    }
    override fun adapter(): Adapter<Data> {
        // ObjectAdapter's second argument, false, makes the wrapped adapter read the object as it
        // streams, without buffering it first.
        return ObjectAdapter(AppAlertDeliveryStatusMutationAdapter, false)
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // DeviceInputAdapter writes the input's fields inside the object opened here, so the
        // beginObject and endObject calls must stay paired around it.
        writer.name(this::input.name)
        writer.beginObject()
        DeviceInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }
}
