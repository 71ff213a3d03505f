/*
 * Serializes FmsOfoStoreOnboardingInput as three required strings for GraphQL variables; reading
 * it back is unsupported.
 */
package app.graphql.adapter

import app.model3.FmsOfoStoreOnboardingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Adapter responsible for writing FmsOfoStoreOnboardingInput. */
object FmsOfoStoreOnboardingInputAdapter : Adapter<FmsOfoStoreOnboardingInput> {
    /**
     * Fields go out in the order storeId, serviceSlug, accountType, with no beginObject here,
     * because the caller opens the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FmsOfoStoreOnboardingInput) {
        writer.name("storeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

        writer.name("serviceSlug")
        StringAdapter.toJson(writer, customScalarAdapters, value.serviceSlug)

        writer.name("accountType")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountType)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FmsOfoStoreOnboardingInput {
        // Reached only if this type is used to parse a response.
        throw IllegalStateException("Input type used in output position")
    }
}
