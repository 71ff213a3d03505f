package app.content.model

import app.adapters.InputAdapters
import app.graphql.adapters.OrderReadyReminderConfigAdapter
import app.model3.GetEnabledOrderReadyReminderConfigInput
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.u_2
import wa.e_2

data class GetEnabledOrderReadyReminderConfigQuery(
    val input: GetEnabledOrderReadyReminderConfigInput
): u_2<GetEnabledOrderReadyReminderConfigQuery.Data> {
    override fun name(): String = "getEnabledOrderReadyReminderConfig"
    override fun a(): String = "2ef3a6dde52c95c83ddebf6033e86ec04a16ce7753ceaf43250c0629f8c43953"
    /**
     * The selection set must match Edge's four properties, so a field added here needs a property
     * there.
     */
    override fun c(): String = "query getEnabledOrderReadyReminderConfig(\$input: GetEnabledOrderReadyReminderConfigInput!) { getEnabledOrderReadyReminderConfig(input: \$input) { edges { enabled defaultPrepTimeInMins checkSkippedOrders elemeAutoMarkReady } } }"
    override fun adapter(): r_2<Data> = r_2(OrderReadyReminderConfigAdapter, false)
    override fun b(writer: e_2, customScalarAdapters: i_2) {
        // This name has to match the $input variable declared in c().
        writer.C0("input")
        val adapter = InputAdapters.getEnabledOrderReadyReminderConfigInputAdapter
        // The adapter's output must be written between l() and r().
        writer.l()
        adapter.l(writer, customScalarAdapters, input)
        writer.r()
    }

    data class Data(
        val getEnabledOrderReadyReminderConfig: GetEnabledOrderReadyReminderConfig
    ): u_2.a_2 {
        data class GetEnabledOrderReadyReminderConfig(
            val edges: List<Edge>?
        ) {
            data class Edge(
                val enabled: Boolean,
                val defaultPrepTimeInMins: Int,
                val checkSkippedOrders: Boolean,
                val elemeAutoMarkReady: Boolean
            )
        }
    }
}
