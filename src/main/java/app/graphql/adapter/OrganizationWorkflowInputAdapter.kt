/*
 * Adapter for SuggestedResourcesInput that writes its organizationId and workflowId strings as
 * request JSON, and refuses to decode. The class also implements RxJava's Function over
 * java.util.Optional and returns its argument as it is, so an instance can sit in an Rx chain. The
 * companion holds two instances built the same way.
 */
package app.graphql.adapter

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

class OrganizationWorkflowInputAdapter : Adapter<app.model3.SuggestedResourcesInput>, Function<Optional<*>, Optional<*>> {
    // Passes the optional through unchanged
    override fun apply(o: Optional<*>): Optional<*> = o

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): app.model3.SuggestedResourcesInput {
        // Any read attempt throws, because this input type is write-only.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.model3.SuggestedResourcesInput,
    ) {
        writer.name("organizationId")
        // Both keys are required: StringAdapter takes non-null strings, and every call writes them
        // in the order organizationId, then workflowId.
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        writer.name("workflowId")
        StringAdapter.toJson(writer, customScalarAdapters, value.workflowId)
    }

    companion object {
        val INSTANCE = OrganizationWorkflowInputAdapter()
        /**
         * The adapter has no fields, so this second instance acts exactly like INSTANCE.
         */
        val OPTIONAL_INSTANCE = OrganizationWorkflowInputAdapter()
    }
}
