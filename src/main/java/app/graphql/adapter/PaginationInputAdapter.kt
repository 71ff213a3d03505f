package app.graphql.adapter

import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.PaginationInput] */
object PaginationInputAdapter : a_2<app.model3.PaginationInput> {
    /**
     * This adapter only writes; reading throws.
     */
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.PaginationInput = throw IllegalStateException("Input type used in output position")

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.PaginationInput,
    ) {
        // first is always sent. after is sent only when it is a t_2.c_2, and otherwise the key is
        // absent.
        writer.C0("first")
        c_2.b.l(writer, customScalarAdapters, value.first)
        if (value.after is t_2.c_2) {
            writer.C0("after")
            c_2.c(c_2.e).c(writer, customScalarAdapters, value.after)
        }
    }
}
