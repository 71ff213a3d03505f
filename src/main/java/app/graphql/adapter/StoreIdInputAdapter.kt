package app.graphql.adapter

import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.StoreMenuBootstrapInput] */
object StoreIdInputAdapter : a_2<app.model3.StoreMenuBootstrapInput> {
    /**
     * Reading this input type always throws, because this adapter only writes.
     */
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.StoreMenuBootstrapInput = throw IllegalStateException("Input type used in output position")

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.StoreMenuBootstrapInput,
    ) {
        // The written object carries a single key, storeId.
        writer.C0("storeId")
        c_2.a.l(writer, customScalarAdapters, null)
    }
}
