package app.content.model

import app.graphql.adapters.GetOfoStoreOnboardingPairAccountResultQueryAdapter
import app.graphql.ofo.OfoStoreOnboardingPairAccountResultInputAdapter
import app.model3.AccountPairingResult
import app.model3.AccountPairingResultCode
import app.model3.OfoStoreOnboardingPairAccountResultInput
import java.net.URL
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The document selects only result, resultCode and oAuthInfo.url, so these classes hold nothing
 * else.
 */
data class GetOfoStoreOnboardingPairAccountResultQuery(
  val input: OfoStoreOnboardingPairAccountResultInput
) : Query<
    GetOfoStoreOnboardingPairAccountResultQuery.Data
> {
  // Identifier of this operation
  override fun a(): String =
      "318c867548fe8385207ec21e9e8f28de6b5bbc13857f877ed70f121e5bdcaf84"

  override fun name(): String = "GetOfoStoreOnboardingPairAccountResult"

  // GraphQL document of this operation
  override fun c(): String =
      "query GetOfoStoreOnboardingPairAccountResult(${'$'}input: OfoStoreOnboardingPairAccountResultInput!) { ofoStoreOnboardingPairAccountResult(input: ${'$'}input) { result resultCode oAuthInfo { url } } }"

  override fun adapter(): ObjectAdapter<Data> =
      ObjectAdapter(GetOfoStoreOnboardingPairAccountResultQueryAdapter, false)

  // Writes the operation variables
  override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key "input" must match the $input variable in the document, which is declared non-null.
    writer.name("input")
    writer.beginObject()
    OfoStoreOnboardingPairAccountResultInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  data class Data(
    val ofoStoreOnboardingPairAccountResult: OfoStoreOnboardingPairAccountResult
  ) : Query.Data {
    /**
     * result and resultCode are always present. oAuthInfo may be null, and so may its url, so both
     * levels need null checks before use.
     */
    data class OfoStoreOnboardingPairAccountResult(
      val result: AccountPairingResult,
      val resultCode: AccountPairingResultCode,
      val oAuthInfo: OAuthInfo?
    ) {
      data class OAuthInfo(
        val url: URL?
      )
    }
  }
}
