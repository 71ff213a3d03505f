package app.graphql.adapter

import app.model3.DatetimeFilterInput
import i9.DateTimeScalar
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.t_2
import wa.d_2
import wa.e_2

internal object DateRangeInputAdapter : a_2<DatetimeFilterInput> {
    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: DatetimeFilterInput
    ) {
        // Each bound is written only when it is a t_2.c_2, so the output may hold neither, one or
        // both keys.
        if (value.from is t_2.c_2) {
            writer.C0("from")
            c_2.c(
                c_2.b(DateTimeScalar)
            ).c(writer, customScalarAdapters, value.from)
        }
        if (value.to is t_2.c_2) {
            writer.C0("to")
            c_2.c(c_2.b(DateTimeScalar)).c(writer, customScalarAdapters, value.to)
        }
    }

    /**
     * Always throws, so this type cannot be read back through this adapter.
     */
    override fun o(reader: d_2, customScalarAdapters: i_2) =
        throw IllegalStateException("Input type used in output position")
}
