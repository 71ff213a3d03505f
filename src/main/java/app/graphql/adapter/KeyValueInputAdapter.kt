package app.graphql.adapter

import java.io.IOException
import app.model3.PropertyInput
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import wa.d_2
import wa.e_2

/**
 * Writes one key/value property pair.
 */
object KeyValueInputAdapter : a_2<PropertyInput> {
    override fun o(reader: d_2, customScalarAdapters: i_2): PropertyInput {
        throw IllegalStateException(
            "Input type used in output position"
        )
    }

    @Throws(IOException::class)
    override fun l(writer: e_2, customScalarAdapters: i_2, value: PropertyInput) {
        // Both fields are always written, key first, with no presence check. Neither can be left
        // out of the output.
        writer.C0("key")
        c_2.a.l(writer, customScalarAdapters, value.key)
        writer.C0("value")
        c_2.a.l(writer, customScalarAdapters, value.value)
    }
}
