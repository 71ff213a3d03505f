package app.content.model

import app.graphql.adapters.OfoStoreOnboardingResultAdapter
import app.graphql.adapter.WorkflowIdsInputAdapter
import app.model3.OfoStoreOnboardingResultInput
import java.io.IOException
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.u_2
import wa.e_2

data class GetOfoStoreOnboardingResultQuery(val input: OfoStoreOnboardingResultInput) : u_2<GetOfoStoreOnboardingResultQuery.Data> {
	override fun a() = "3b94bb3340236e0c4c4af3ed7ffce0350480ba0c1bbdf620a3ebf9551de1a976"

	/**
	 * The trailing ! makes the variable non-null, so input must always be sent. The nested
	 * selection has the same shape as the nested data classes below.
	 */
	override fun c() =
		"query GetOfoStoreOnboardingResult(${'$'}input: OfoStoreOnboardingResultInput!) { ofoStoreOnboardingResult(input: ${'$'}input) { succeed errorMessage storeLink { id ofoSlug store { id facilityV2 { id name } } } } }"

	override fun name() = "GetOfoStoreOnboardingResult"

	// Non-buffered object adapter around the response adapter
	override fun adapter() = r_2(OfoStoreOnboardingResultAdapter, false)

	@Throws(IOException::class)
	override fun b(writer: e_2, customScalarAdapters: i_2) {
		// This key must equal the variable name declared in the operation text.
		writer.C0("input")
		// The input is written as a JSON object
		writer.l()
		WorkflowIdsInputAdapter.l(writer, customScalarAdapters, input)
		writer.r()
	}

	data class Data(val ofoStoreOnboardingResult: OfoStoreOnboardingResult) : u_2.a_2 {
		/**
		 * Callers must handle a null errorMessage and storeLink, and also a null store and
		 * facilityV2 deeper down, even when succeed is true.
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
