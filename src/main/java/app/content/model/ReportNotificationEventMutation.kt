/*
 * Describes the GraphQL mutation that records a notification event and returns a success flag. The
 * payload is written as the input variable by NotificationRecordInputAdapter. The reply is read by
 * ReportNotificationEventAdapter into Data. The schema Mutation type is imported as MutationType
 * so that it does not clash with Apollo's Mutation interface, which this class implements.
 */
package app.content.model

import app.graphql.type.Mutation as MutationType
import com.apollographql.apollo3.api.CompiledField

import app.account.NotificationRecordInputAdapter
import app.graphql.adapters.ReportNotificationEventAdapter
import app.model3.NotificationEventPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Graphql Operation: reportNotificationEvent
 */
data class ReportNotificationEventMutation(
    val input: NotificationEventPayload,
) : Mutation<ReportNotificationEventMutation.Data> {

    override fun id(): String = "50e7cb808fb59e40478d833fb7c6bb4818ed97b0c0d5041ef43d7fa8a9886085"

    override fun document(): String =
        "mutation ReportNotificationEvent(\$input: ReportNotificationEventInput!) { reportNotificationEvent(input: \$input) { success } }"

    /**
     * Root field named data of the aliased schema Mutation type, built with an empty selection
     * list.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationType.type,
    ).selections(selections = emptyList()).build()

    override fun name(): String = "ReportNotificationEvent"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The input adapter is reached through its INSTANCE member before obj() wraps it for
        // writing the payload as a JSON object.
        NotificationRecordInputAdapter.INSTANCE.obj().toJson(writer, customScalarAdapters, input)

    }

    override fun adapter(): Adapter<Data> =
        ReportNotificationEventAdapter.obj()

    /**
     * The only value returned is success, a non-null Boolean wrapped in ReportNotificationEvent.
     */
    data class Data(
        val reportNotificationEvent: ReportNotificationEvent,
    ) : Mutation.Data {

        data class ReportNotificationEvent(
            val success: Boolean,
        )
    }
}
