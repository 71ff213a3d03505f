/*
 * Defines a GraphQL query that looks up the result of pairing an account during store onboarding,
 * along with the typed shape of its answer. serializeVariables writes the input under the variable
 * name input, and the document or id is sent. The named adapter then decodes the response into
 * Data. The answer holds a result, a result code and optional OAuth information.
 */
package app.content.model

import app.graphql.adapters.OfoStoreOnboardingPairAccountQueryAdapter
import app.graphql.adapter.OfoStoreOnboardingPairAccountResultInputAdapter
import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField
import app.model3.AccountPairingResult
import app.model3.AccountPairingResultCode
import app.model3.OfoStoreOnboardingPairAccountResultInput
import java.net.URL
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class GetOfoStoreOnboardingPairAccountResultQuery(
  val input: OfoStoreOnboardingPairAccountResultInput
) : Query<
    GetOfoStoreOnboardingPairAccountResultQuery.Data
> {
  // Identifier of this operation
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryType.type,
  ).selections(selections = emptyList()).build()

  override fun id(): String =
      "318c867548fe8385207ec21e9e8f28de6b5bbc13857f877ed70f121e5bdcaf84"

  override fun name(): String = "GetOfoStoreOnboardingPairAccountResult"

  // GraphQL document of this operation
  override fun document(): String =
      "query GetOfoStoreOnboardingPairAccountResult(${'$'}input: OfoStoreOnboardingPairAccountResultInput!) { ofoStoreOnboardingPairAccountResult(input: ${'$'}input) { result resultCode oAuthInfo { url } } }"

  override fun adapter(): ObjectAdapter<Data> =
      ObjectAdapter(OfoStoreOnboardingPairAccountQueryAdapter, false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The input adapter writes its fields inside the object opened on the next line, so the two
    // object calls must stay paired around it.
    writer.name("input")
    writer.beginObject()
    OfoStoreOnboardingPairAccountResultInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  data class Data(
    val ofoStoreOnboardingPairAccountResult: OfoStoreOnboardingPairAccountResult
  ) : Query.Data {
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
