/*
 * Defines a GraphQL query that sends one StoresByIdsInput variable and models its reply: for each
 * store, an optional list of links, each with an id and optional OAuth revoke info.
 * serializeVariables writes the input, document() holds the query text, and adapter() reads the
 * response into Data.
 */
package app.content.model

import app.graphql.adapter.StoreIdsInputAdapter
import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapters.StoresByIdsAdapter
import app.model3.OAuthRevokeType
import app.model3.StoresByIdsInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

/**
 * Being a data class, two queries with equal input compare equal.
 */
data class StoresByIdsQuery(
  val input: StoresByIdsInput
): Query<StoresByIdsQuery.Data> {
  override fun name(): String  = "storesByIds"

  override fun id(): String  = "4d73e302b97affe3853614aea17be6513b721fd78294d2e55190a2809d6b7517"

  override fun document(): String  =
      "query storesByIds(\$input: StoresByIdsInput!) { storesByIds(input: \$input) { storeLinks { id oAuthRevokeInfo { oAuthRevokeType } } } }"

  /**
   * Builds the root "data" field on the Query type with an empty selection list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryType.type,
  ).selections(selections = emptyList()).build()

  override fun adapter(): ObjectAdapter<Data>  = ObjectAdapter(StoresByIdsAdapter, false)

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // The input is written as a nested JSON object
    writer.beginObject()
    // StoreIdsInputAdapter writes the fields inside the braces opened above, and endObject then
    // closes them.
    StoreIdsInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }
  /**
   * Only storesByIds, each link's id and oAuthRevokeType are non-null, while storeLinks and
   * oAuthRevokeInfo may be null.
   */
  data class Data(
    val storesByIds: List<StoresById>
  ): Query.Data {
    data class StoresById(
      val storeLinks: List<StoreLink>?
    ) {
      data class StoreLink(
        val id: String,
        val oAuthRevokeInfo: OAuthRevokeInfo?
      ) {
        data class OAuthRevokeInfo(
          val oAuthRevokeType: OAuthRevokeType
        )
      }
    }
  }
}
