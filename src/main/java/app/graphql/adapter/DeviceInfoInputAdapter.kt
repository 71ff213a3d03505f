package app.graphql.adapter

import app.model3.ReportNetworkConnectivityInput
import p1.ConnectivityInputAdapter
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

internal object DeviceInfoInputAdapter : a_2<ReportNetworkConnectivityInput> {
    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: ReportNetworkConnectivityInput
    ) {
        // userId and connectivities are always written. ip and isp are written only when they are
        // t_2.c_2.
        writer.C0("userId")
        c_2.a.l(writer, customScalarAdapters, value.userId)
        if (value.ip is t_2.c_2) {
            writer.C0("ip")
            c_2.c(c_2.e)
                .c(writer, customScalarAdapters, value.ip)
        }
        if (value.isp is t_2.c_2) {
            writer.C0("isp")
            c_2.c(c_2.e)
                .c(writer, customScalarAdapters, value.isp)
        }
        // Each element goes through ConnectivityInputAdapter. C0 is called for this key even when
        // the list is empty.
        writer.C0("connectivities")
        c_2.a(r_2(ConnectivityInputAdapter, false))
            .b(writer, customScalarAdapters, value.connectivities)
    }

    override fun o(reader: d_2, customScalarAdapters: i_2) =
        throw IllegalStateException("Input type used in output position")
}
