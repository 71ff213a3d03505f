package app.graphql.adapter

import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.ExternalStoreMenuBootstrapDataInput] */
object StationConfigInputAdapter : a_2<app.model3.ExternalStoreMenuBootstrapDataInput> {
    /**
     * This adapter only writes; any attempt to read throws.
     */
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.ExternalStoreMenuBootstrapDataInput =
        throw IllegalStateException("Input type used in output position")

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.ExternalStoreMenuBootstrapDataInput,
    ) {
        writer.C0("storeId")
        c_2.a.l(writer, customScalarAdapters, value.storeId)
        writer.C0("externalServiceSlug")
        c_2.a.l(writer, customScalarAdapters, value.externalServiceSlug)
        writer.C0("stationId")
        c_2.a.l(writer, customScalarAdapters, value.stationId)
        // enableTemplate goes through c_2.d, while the three id fields use c_2.a.
        writer.C0("enableTemplate")
        c_2.d.l(writer, customScalarAdapters, value.enableTemplate)
        // posConfiguration is omitted unless it is a t_2.c_2. When it is present,
        // ExternalServiceInputAdapter writes the nested value.
        if (value.posConfiguration is t_2.c_2) {
            writer.C0("posConfiguration")
            c_2.c(
                c_2.b(
                    r_2(
                        ExternalServiceInputAdapter,
                        false,
                    ),
                ),
            ).c(writer, customScalarAdapters, value.posConfiguration)
        }
    }
}
