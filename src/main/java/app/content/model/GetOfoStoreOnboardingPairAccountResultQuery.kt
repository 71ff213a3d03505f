package app.content.model

import app.graphql.adapters.GetOfoStoreOnboardingPairAccountResultQueryAdapter
import app.graphql.ofo.OfoStoreOnboardingPairAccountResultInputAdapter
import app.model3.AccountPairingResult
import app.model3.AccountPairingResultCode
import app.model3.OfoStoreOnboardingPairAccountResultInput
import java.net.URL
import apollo.api.i_2
import apollo.api.r_2
import apollo.api.u_2
import wa.e_2

/**
 * The document selects only result, resultCode and oAuthInfo.url, so these classes hold nothing
 * else.
 */
data class GetOfoStoreOnboardingPairAccountResultQuery(
  val input: OfoStoreOnboardingPairAccountResultInput
) : u_2<
    GetOfoStoreOnboardingPairAccountResultQuery.Data
> {
  // Identifier of this operation
  override fun a(): String =
      "318c867548fe8385207ec21e9e8f28de6b5bbc13857f877ed70f121e5bdcaf84"

  override fun name(): String = "GetOfoStoreOnboardingPairAccountResult"

  // GraphQL document of this operation
  override fun c(): String =
      "query GetOfoStoreOnboardingPairAccountResult(${'$'}input: OfoStoreOnboardingPairAccountResultInput!) { ofoStoreOnboardingPairAccountResult(input: ${'$'}input) { result resultCode oAuthInfo { url } } }"

  override fun adapter(): r_2<Data> =
      r_2(GetOfoStoreOnboardingPairAccountResultQueryAdapter, false)

  // Writes the operation variables
  override fun b(writer: e_2, customScalarAdapters: i_2) {
    // The key "input" must match the $input variable in the document, which is declared non-null.
    writer.C0("input")
    writer.l()
    OfoStoreOnboardingPairAccountResultInputAdapter.l(writer, customScalarAdapters, input)
    writer.r()
  }

  data class Data(
    val ofoStoreOnboardingPairAccountResult: OfoStoreOnboardingPairAccountResult
  ) : u_2.a_2 {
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
