package app.content.model

import app.graphql.adapters.PaginationCursorsAdapter
import app.graphql.adapters.ViewerAdapter2
import app.model3.ResourceType
import app.model3.StationStatus
import app.model3.StationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Each cursor pages one connection and defaults to t_2.a_2 (absent), which requests the first
 * page. cursorStations and cursorStores go to every facility on the page, not to a single
 * facility.
 */
data class FetchUserResourcesQuery(
    val cursorFacilities: Optional<String?> = Optional.Absent,
    val cursorStores: Optional<String?> = Optional.Absent,
    val cursorAssignedRoles: Optional<String?> = Optional.Absent,
    val cursorStations: Optional<String?> = Optional.Absent
) : Query<FetchUserResourcesQuery.Data> {
  // Operation id
  override fun a(): String =
      "cdae45b2b9d9f36b08998034702fc652f7bddbea1a736280846e8ed45da393e1"

  // GraphQL document
  override fun c(): String =
      """query fetchUserResources(${'$'}cursorFacilities: String, ${'$'}cursorStores: String, ${'$'}cursorAssignedRoles: String, ${'$'}cursorStations: String) { viewer { permittedFacilities(after: ${'$'}cursorFacilities, first: 500, excludeInactiveFacility: true) { pageInfo { endCursor hasNextPage } edges { node { id name externalName printsAssemblyTickets timezone locale address { addressOne addressTwo latLong { latitude longitude } countryCode } isActive isCssFacility operatingOrganization { id } stationsV2(after: ${'$'}cursorStations, first: 500) { edges { node { id name type status } } } stores(after: ${'$'}cursorStores, first: 500) { pageInfo { endCursor hasNextPage } edges { node { id currencyCode organization { id } facilityV2 { id } restrictedBrand(consistency: STRONG) { id name } active } } } } } } assignedRoles(after: ${'$'}cursorAssignedRoles, first: 500, strongConsistencyRequired: true) { pageInfo { endCursor hasNextPage } edges { node { id name resources { resourceId type } } } } } }"""

  /**
   * Must match the operation name declared in the document returned by c().
   */
  override fun name(): String = "fetchUserResources"

  override fun adapter(): Adapter<Data> = ObjectAdapter(ViewerAdapter2, false)

  // Serializes the query variables
  override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaginationCursorsAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  data class Data(
    val viewer: Viewer
  ) : Query.Data {
    data class Viewer(
      val permittedFacilities: PermittedFacilities?,
      val assignedRoles: AssignedRoles?
    ) {
      /**
       * Holds at most 500 facilities per page, and the query leaves out inactive facilities.
       */
      data class PermittedFacilities(
        val pageInfo: PageInfo,
        val edges: List<Edge?>?
      ) {
        /**
         * Pass endCursor back as cursorFacilities while hasNextPage is true. A null endCursor
         * comes with the last or an empty page.
         */
        data class PageInfo(
          val endCursor: String?,
          val hasNextPage: Boolean
        )

        /**
         * Both edges and node are nullable, so readers must skip null entries rather than assume
         * one node per edge.
         */
        data class Edge(
          val node: Node?
        ) {
          data class Node(
            val id: String,
            val name: String,
            val externalName: String,
            val printsAssemblyTickets: Boolean,
            val timezone: String,
            val locale: String?,
            val address: Address,
            val isActive: Boolean,
            val isCssFacility: Boolean,
            val operatingOrganization: OperatingOrganization?,
            val stationsV2: StationsV2?,
            val stores: Stores?
          ) {
            data class Address(
              val addressOne: String,
              val addressTwo: String?,
              val latLong: LatLong,
              val countryCode: String
            ) {
              data class LatLong(
                val latitude: Double,
                val longitude: Double
              )
            }

            data class OperatingOrganization(
              val id: String
            )

            data class StationsV2(
              val edges: List<Edge?>?
            ) {
              data class Edge(
                val node: Node?
              ) {
                data class Node(
                  val id: String,
                  val name: String,
                  val type: StationType,
                  val status: StationStatus
                )
              }
            }

            /**
             * Paged by cursorStores. The same cursor value is sent for every facility on the
             * current page.
             */
            data class Stores(
              val pageInfo: PageInfo,
              val edges: List<Edge?>?
            ) {
              data class PageInfo(
                val endCursor: String?,
                val hasNextPage: Boolean
              )

              data class Edge(
                val node: Node?
              ) {
                data class Node(
                  val id: String,
                  val currencyCode: String?,
                  val organization: Organization?,
                  val facilityV2: FacilityV2?,
                  val restrictedBrand: RestrictedBrand,
                  val active: Boolean
                ) {
                  data class Organization(
                    val id: String
                  )

                  data class FacilityV2(
                    val id: String
                  )

                  /**
                   * Non-null here. The document requests it with STRONG consistency.
                   */
                  data class RestrictedBrand(
                    val id: String,
                    val name: String
                  )
                }
              }
            }
          }
        }
      }

      /**
       * Requested with strongConsistencyRequired and paged separately through cursorAssignedRoles,
       * 500 per page.
       */
      data class AssignedRoles(
        val pageInfo: PageInfo,
        val edges: List<Edge?>?
      ) {
        data class PageInfo(
          val endCursor: String?,
          val hasNextPage: Boolean
        )

        data class Edge(
          val node: Node?
        ) {
          data class Node(
            val id: String,
            val name: String,
            val resources: List<Resource>
          ) {
            /**
             * resources is a non-null list, so a role with no resources yields an empty list
             * rather than null.
             */
            data class Resource(
              val resourceId: String,
              val type: ResourceType
            )
          }
        }
      }
    }
  }
}
