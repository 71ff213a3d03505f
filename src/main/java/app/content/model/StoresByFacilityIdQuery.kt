/*
 * Describes the storesByFacilityId GraphQL query, which looks up one facility by id and returns
 * its stores, each store's links and each link's connection stats. serializeVariables writes the
 * input variable, and FacilityByIdAdapter parses the reply into StoresByFacilityIdData. The nested
 * data classes follow the document's selection set one level per class.
 */
package app.content.model

import app.graphql.adapters.FacilityByIdAdapter
import app.graphql.type.Query as QueryType
import com.apollographql.apollo3.api.CompiledField
import app.model3.AccountConnectionState
import app.model3.FacilityByIdInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

data class StoresByFacilityIdQuery(
  val input: FacilityByIdInput
) : Query<StoresByFacilityIdQuery.StoresByFacilityIdData> {
  // Operation id
  override fun id(): String = "5056f853be9883eeb1744972a99ed51187603234bcf1be8e8b78798c73d748a1"

  /**
   * Response parsing is delegated to FacilityByIdAdapter, and buffering is turned off in the
   * wrapper.
   */
  override fun adapter(): ObjectAdapter<StoresByFacilityIdData> = ObjectAdapter(FacilityByIdAdapter, false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // Only facilityId is written inside the input object, using StringAdapter, and its key must
      // match the FacilityByIdInput field that the server expects.
      writer.name("input")
      writer.beginObject()
      writer.name("facilityId")
      StringAdapter.toJson(writer, customScalarAdapters, input.facilityId)
      writer.endObject()
  }

  // GraphQL document of the query
  override fun document(): String = "query storesByFacilityId(${'$'}input: FacilityByIdInput!) { facilityById(input: ${'$'}input) { id name stores { edges { node { id storeLinks { id storeLinkConnectionStats { ofoSlug isActive orderSourceConnectionState activeAccountTypeSlugs featuresEnabled } } } } } } }"

  override fun name(): String = "storesByFacilityId"

  /**
   * An empty selection list is used, since the fields come from document() and the adapter.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = QueryType.type).selections(selections = emptyList()).build()

  data class StoresByFacilityIdData(
    val facilityById: FacilityById?
  ) : Query.Data {
    data class FacilityById(
      val id: String,
      val name: String,
      val stores: Stores?
    ) {
      /**
       * The stores field follows an edges-and-nodes connection shape. The edge list, each edge,
       * each node and each node's storeLinks may all be null, so walking down to the link stats
       * needs a null check at every level.
       */
      data class Stores(
        val edges: List<Edge?>?
      ) {
        data class Edge(
          val node: Node?
        ) {
          data class Node(
            val id: String,
            val storeLinks: List<StoreLink>?
          ) {
            data class StoreLink(
              val id: String,
              val storeLinkConnectionStats: StoreLinkConnectionStats
            ) {
              /**
               * Every stats field is non-null, and the two string lists may be empty but never
               * null.
               */
              data class StoreLinkConnectionStats(
                val ofoSlug: String,
                val isActive: Boolean,
                val orderSourceConnectionState: AccountConnectionState,
                val activeAccountTypeSlugs: List<String>,
                val featuresEnabled: List<String>
              )
            }
          }
        }
      }
    }
  }
}
