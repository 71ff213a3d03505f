package app.graphql.adapter

import app.model3.UpsertOrganizationSkusInput
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import wa.d_2
import wa.e_2

internal class ProductListInputAdapter private constructor() : a_2<UpsertOrganizationSkusInput>, Function<Any, Any> {

    /**
     * An unchecked cast that returns its argument unchanged. Anything other than an Optional
     * throws ClassCastException.
     */
    override fun apply(o: Any): Any = o as Optional<*>

    override fun l(
        writer: e_2,
        customScalarAdapters: i_2,
        value: UpsertOrganizationSkusInput
    ) {
        writer.C0("inputs")
        c_2.a(r_2(ProductInputAdapter, false))
            .b(writer, customScalarAdapters, value.inputs)
    }

    override fun o(reader: d_2, customScalarAdapters: i_2) =
        throw IllegalStateException("Input type used in output position")


    companion object {
        // The class has no state, so instance and ordinalInstance are interchangeable.
        val instance = ProductListInputAdapter()

        val ordinalInstance = ProductListInputAdapter()
    }
}
