/*
 * Serializes an OfoStoreOnboardingPairAccountResultInput as an object holding its organizationId
 * and workflowId strings; toJson is the only direction that works.
 */
package app.graphql.adapter

import app.model3.OfoStoreOnboardingPairAccountResultInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Adapter responsible for writing OfoStoreOnboardingPairAccountResultInput. */
object OfoStoreOnboardingPairAccountResultInputAdapter : Adapter<OfoStoreOnboardingPairAccountResultInput> {
    /**
     * Keys go out in a fixed order, organizationId then workflowId, and both are required strings,
     * so every output has both keys; the enclosing braces come from the ObjectAdapter that wraps
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfoStoreOnboardingPairAccountResultInput) {
        writer.name("organizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        writer.name("workflowId")
        StringAdapter.toJson(writer, customScalarAdapters, value.workflowId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfoStoreOnboardingPairAccountResultInput {
        throw IllegalStateException("Input type used in output position")
    }
}
