/*
 * Defines the GraphQL query that fetches one page of app alerts for a CommsAppAlertsInput, as an
 * Apollo Kotlin Query. The nested Data classes mirror the selection set in document() level by
 * level: appAlerts holds pageInfo and a list of edges, and each edge wraps a node with id, payload
 * and createdAt. Apollo calls serializeVariables to write the input variable and parses the
 * response into Data through the ObjectAdapter built in adapter().
 */
package app.content.model

import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField

import app.graphql.adapters.AppAlertsQueryAdapter
import app.graphql.adapter.AlertsQueryInputAdapter
import app.model3.CommsAppAlertsInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException
import java.time.ZonedDateTime

data class AppAlertsQuery(
    val input: CommsAppAlertsInput
) : Query<AppAlertsQuery.Data> {
    data class Data(
        val appAlerts: AppAlerts
    ) : Query.Data {
        data class AppAlerts(
            val pageInfo: PageInfo,
            val edges: List<Edge>
        ) {
            /**
             * Connection-style paging info: hasNextPage says whether more alerts exist, and
             * endCursor may be null.
             */
            data class PageInfo(
                val hasNextPage: Boolean,
                val endCursor: String?
            )

            data class Edge(
                val node: Node
            ) {
                data class Node(
                    val id: String,
                    val payload: Payload,
                    val createdAt: ZonedDateTime
                ) {
                    data class Payload(
                        val title: String,
                        val body: String,
                        val clickActionUrl: String?
                    )
                }
            }
        }
    }

    override fun id(): String {
        return "57ff2ea635b2611dcb5df499630124fc363295913c9d180da14e3fded6de58ae"
    }

    override fun document(): String {
        // Every field named here must have a matching property in the Data classes, because the
        // adapter reads the response into them; the input variable is declared non-null, so it is
        // always sent.
        return "query AppAlerts(\$input: CommsAppAlertsInput!) { appAlerts(input: \$input) { pageInfo { hasNextPage endCursor } edges { node { id payload { title body clickActionUrl } createdAt } } } }"
    }

    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(
            AppAlertsQueryAdapter,
            false
        )
    }

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The variables JSON gets the key "input", and the object body between beginObject and
        // endObject is written by AlertsQueryInputAdapter.
        writer.name("input")
        writer.beginObject()
        AlertsQueryInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun rootField(): CompiledField = CompiledField.Builder(

        name = "data",

        type = QueryType.type,

    ).selections(selections = emptyList()).build()


    /**
     * Must match the operation name AppAlerts in document().
     */
    override fun name(): String {
        return "AppAlerts"
    }
}
