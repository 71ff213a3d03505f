package app.graphql.adapter

import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.t_2
import wa.d_2
import wa.e_2
import java.time.format.DateTimeFormatter

/** Adapts [app.model3.CommsAppAlertsInput] */
object AlertsQueryInputAdapter : a_2<app.model3.CommsAppAlertsInput> {
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.CommsAppAlertsInput = throw IllegalStateException("Input type used in output position")

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.CommsAppAlertsInput,
    ) {
        writer.C0("channel")
        writer.Y0(value.channel.rawValue)
        // The value is written as an ISO_INSTANT string in UTC with a trailing Z. It must carry an
        // offset or zone, or format throws.
        writer.C0("latestKnownAlertTime")
        writer.Y0(value.latestKnownAlertTime.format(DateTimeFormatter.ISO_INSTANT))
        // The pageSize and pageToken keys appear only when their values are a t_2.c_2.
        if (value.pageSize is t_2.c_2) {
            writer.C0("pageSize")
            c_2.c(c_2.b).c(writer, customScalarAdapters, value.pageSize)
        }
        if (value.pageToken is t_2.c_2) {
            writer.C0("pageToken")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.pageToken)
        }
    }
}
