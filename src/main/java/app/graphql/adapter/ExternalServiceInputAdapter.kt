package app.graphql.adapter

import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.PosConfigurationInput] */
object ExternalServiceInputAdapter : a_2<app.model3.PosConfigurationInput> {
    /**
     * Reading a PosConfigurationInput always throws IllegalStateException, because this adapter
     * only writes.
     */
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.PosConfigurationInput = throw IllegalStateException("Input type used in output position")

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.PosConfigurationInput,
    ) {
        // The written object carries only the externalServiceSlug key.
        writer.C0("externalServiceSlug")
        c_2.a.l(writer, customScalarAdapters, null)
    }
}
