/*
 * Describes one GraphQL query for an Apollo client that fetches the outcome of a store onboarding:
 * a success flag, an optional error message and an optional link to a store with its facility. The
 * input is written as the "input" variable through an input adapter, and adapter() parses the
 * reply into the nested Data classes. The nesting of Data follows the selection set in document()
 * level by level, so changing one means changing the other.
 */
package app.content.model

import app.graphql.adapters.OfoStoreOnboardingResultAdapter
import app.graphql.adapter.WorkflowIdsInputAdapter
import app.model3.OfoStoreOnboardingResultInput
import java.io.IOException
import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class GetOfoStoreOnboardingResultQuery(val input: OfoStoreOnboardingResultInput) : Query<GetOfoStoreOnboardingResultQuery.Data> {
	/**
	 * Root field typed as the schema's Query type, using the QueryType import alias to avoid
	 * clashing with Apollo's Query interface.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(
		name = "data",
		type = QueryType.type,
	).selections(selections = emptyList()).build()

	override fun id() = "3b94bb3340236e0c4c4af3ed7ffce0350480ba0c1bbdf620a3ebf9551de1a976"

	override fun document() =
		"query GetOfoStoreOnboardingResult(${'$'}input: OfoStoreOnboardingResultInput!) { ofoStoreOnboardingResult(input: ${'$'}input) { succeed errorMessage storeLink { id ofoSlug store { id facilityV2 { id name } } } } }"

	override fun name() = "GetOfoStoreOnboardingResult"

	// Non-buffered object adapter around the response adapter
	override fun adapter() = ObjectAdapter(OfoStoreOnboardingResultAdapter, false)

	@Throws(IOException::class)
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		writer.name("input")
		// The input is written as a JSON object
		writer.beginObject()
		// Called through the adapter's INSTANCE, between the braces opened and closed here, so its
		// output sits inside "input".
		WorkflowIdsInputAdapter.INSTANCE.toJson(writer, customScalarAdapters, input)
		writer.endObject()
	}

	data class Data(val ofoStoreOnboardingResult: OfoStoreOnboardingResult) : Query.Data {
		/**
		 * errorMessage, storeLink, store and facilityV2 are nullable, so a caller must check each
		 * level before reading, for example, storeLink.store.facilityV2.name.
		 */
		data class OfoStoreOnboardingResult(val succeed: Boolean, val errorMessage: String?, val storeLink: StoreLink?) {
			data class StoreLink(val id: String, val ofoSlug: String, val store: Store?) {
				data class Store(val id: String, val facilityV2: FacilityV2?) {
					data class FacilityV2(val id: String, val name: String)
				}
			}
		}
	}
}
