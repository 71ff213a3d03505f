package app.content.model

import app.graphql.adapters.AppAlertsQueryAdapter
import app.graphql.adapter.AlertsQueryInputAdapter
import app.model3.CommsAppAlertsInput
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.u_2
import wa.e_2
import java.io.IOException
import java.time.ZonedDateTime

data class AppAlertsQuery(
    val input: CommsAppAlertsInput
) : u_2<AppAlertsQuery.Data> {
    data class Data(
        val appAlerts: AppAlerts
    ) : u_2.a_2 {
        data class AppAlerts(
            val pageInfo: PageInfo,
            val edges: List<Edge>
        ) {
            /**
             * Paging state for the edges list. endCursor is nullable, so check it before using it
             * to ask for a following page.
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

    override fun a(): String {
        return "57ff2ea635b2611dcb5df499630124fc363295913c9d180da14e3fded6de58ae"
    }

    override fun c(): String {
        // The selected fields mirror the nested Data classes. A field added here needs a matching
        // property there.
        return "query AppAlerts(\$input: CommsAppAlertsInput!) { appAlerts(input: \$input) { pageInfo { hasNextPage endCursor } edges { node { id payload { title body clickActionUrl } createdAt } } } }"
    }

    override fun adapter(): r_2<Data> {
        return r_2(
            AppAlertsQueryAdapter,
            false
        )
    }

    @Throws(IOException::class)
    override fun b(
        writer: e_2,
        customScalarAdapters: i_2
    ) {
        // The key "input" matches the $input variable declared in the query text above.
        writer.C0("input")
        writer.l()
        AlertsQueryInputAdapter.l(writer, customScalarAdapters, input)
        writer.r()
    }

    override fun name(): String {
        return "AppAlerts"
    }
}
