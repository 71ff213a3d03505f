/*
 * Writes an UpsertOrganizationSkusInput as a single inputs array, with each entry written by
 * ProductInputAdapter. The class also implements RxJava's Function.
 */
package app.graphql.adapter

import app.model3.UpsertOrganizationSkusInput
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

internal class ProductListInputAdapter private constructor() : Adapter<UpsertOrganizationSkusInput>, Function<Any, Any> {

    /**
     * Casts its argument to java.util.Optional and returns that same object. Any other type throws
     * ClassCastException.
     */
    override fun apply(o: Any): Any = o as Optional<*>

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpsertOrganizationSkusInput
    ) {
        writer.name("inputs")
        // The list is not wrapped in nullable(), so inputs must be non-null. An empty list writes
        // inputs: [].
        ObjectAdapter(ProductInputAdapter, false).list()
            .toJson(writer, customScalarAdapters, value.inputs)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")


    /**
     * The constructor is private, so these two instances are the only ones. Both behave
     * identically.
     */
    companion object {
        val instance = ProductListInputAdapter()

        val ordinalInstance = ProductListInputAdapter()
    }
}
