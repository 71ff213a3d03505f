package app.graphql.adapter

import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

/** Adapts [app.model3.StoresByIdsInput] */
object StoreIdsInputAdapter : a_2<app.model3.StoresByIdsInput> {
    /**
     * This adapter only writes; reading throws.
     */
    override fun o(
        reader: d_2,
        customScalarAdapters: i_2,
    ): app.model3.StoresByIdsInput = throw IllegalStateException("Input type used in output position")

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: app.model3.StoresByIdsInput,
    ) {
        // storeIds is required and always written, even when empty. consistency is added only when
        // it is a t_2.c_2.
        writer.C0("storeIds")
        c_2.a(c_2.a).b(writer, customScalarAdapters, value.storeIds)
        if (value.consistency is t_2.c_2) {
            writer.C0("consistency")
            c_2.c(c_2.b(StatusEnumAdapter)).c(writer, customScalarAdapters, value.consistency)
        }
    }
}
