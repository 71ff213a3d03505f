/*
 * Serializes a PathRuleInput as a GraphQL input object and also serves as an RxJava Function that
 * returns the Optional it is given. Writing emits a fixed entityPath followed by a fixed index.
 * Reading is rejected because the type only appears as input.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableAnyAdapter
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter

class EntityPathInputAdapter : Adapter<app.model3.PathRuleInput>, Function<Optional<*>, Optional<*>> {
    // Passes the optional through unchanged
    override fun apply(o: Optional<*>): Optional<*> = o

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.PathRuleInput {
        // Reading is refused outright, so this adapter can only be used when writing request
        // variables.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.PathRuleInput,
    ) {
        writer.name("entityPath")
        // The entity path is written as null
        NullableAnyAdapter.toJson(writer, customScalarAdapters, null)

        writer.name("index")
        // The index is a constant 0 on every call, so the JSON always ends with "index":0.
        IntAdapter.toJson(writer, customScalarAdapters, 0)
    }

    companion object {
        /**
         * INSTANCE and OPTIONAL_INSTANCE are two distinct objects of a class with no fields, so
         * either can be shared between callers.
         */
        val INSTANCE = EntityPathInputAdapter()
        val OPTIONAL_INSTANCE = EntityPathInputAdapter()
    }
}
