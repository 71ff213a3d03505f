/*
 * Describes one GraphQL query that loads the viewer's permitted active facilities, with each
 * facility's stations and stores, plus the viewer's assigned roles and the resources each role
 * covers. The query object gives Apollo the operation text, name and id, hands variable writing to
 * PaginationCursorsAdapter and hands response parsing to FetchUserResourcesAdapter, which builds
 * the nested Data tree. The caller drives paging: it reads pageInfo from a result, then builds a
 * new query with the returned endCursor in the matching cursor field.
 */
package app.content.model

import app.graphql.adapters.PaginationCursorsAdapter
import app.graphql.adapters.FetchUserResourcesAdapter
import app.model3.ResourceType
import app.model3.StationStatus
import app.model3.StationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Each cursor pages one connection and defaults to Optional.Absent, which requests the first
 * page. cursorStations and cursorStores go to every facility on the page, not to a single
 * facility.
 */
data class FetchUserResourcesQuery(
    val cursorFacilities: Optional<String?> = Optional.Absent,
    val cursorStores: Optional<String?> = Optional.Absent,
    val cursorAssignedRoles: Optional<String?> = Optional.Absent,
    val cursorStations: Optional<String?> = Optional.Absent
) : Query<FetchUserResourcesQuery.Data> {
  /**
   * A fixed constant, not built from the cursor values, so every instance returns the same id
   * whatever page it asks for.
   */
  override fun id(): String =
      "cdae45b2b9d9f36b08998034702fc652f7bddbea1a736280846e8ed45da393e1"

  /**
   * Every connection asks for first: 500. One response therefore holds at most 500 facilities,
   * each with up to 500 stations and 500 stores, plus at most 500 roles. Inactive facilities are
   * filtered out on the server by excludeInactiveFacility. The stations selection has no pageInfo,
   * unlike the other connections.
   */
  override fun document(): String =
      """query fetchUserResources(${'$'}cursorFacilities: String, ${'$'}cursorStores: String, ${'$'}cursorAssignedRoles: String, ${'$'}cursorStations: String) { viewer { permittedFacilities(after: ${'$'}cursorFacilities, first: 500, excludeInactiveFacility: true) { pageInfo { endCursor hasNextPage } edges { node { id name externalName printsAssemblyTickets timezone locale address { addressOne addressTwo latLong { latitude longitude } countryCode } isActive isCssFacility operatingOrganization { id } stationsV2(after: ${'$'}cursorStations, first: 500) { edges { node { id name type status } } } stores(after: ${'$'}cursorStores, first: 500) { pageInfo { endCursor hasNextPage } edges { node { id currencyCode organization { id } facilityV2 { id } restrictedBrand(consistency: STRONG) { id name } active } } } } } } assignedRoles(after: ${'$'}cursorAssignedRoles, first: 500, strongConsistencyRequired: true) { pageInfo { endCursor hasNextPage } edges { node { id name resources { resourceId type } } } } } }"""

  /**
   * Must match the operation name declared in the document returned by document().
   */
  override fun name(): String = "fetchUserResources"

  /**
   * The false argument is ObjectAdapter's buffered flag, so the wrapped adapter reads the JSON as
   * it streams, without buffering it first.
   */
  override fun adapter(): Adapter<Data> = ObjectAdapter(FetchUserResourcesAdapter, false)

  /**
   * Variable writing is handed entirely to PaginationCursorsAdapter, which receives this query and
   * so sees all four cursor properties.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaginationCursorsAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root field is named data and typed Query, but its selection list is empty.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build())
          .selections(selections = emptyList())
          .build()

  /**
   * Result root. Its nullability mirrors the document, and viewer is the only non-null entry
   * point.
   */
  data class Data(
    @JvmField val viewer: Viewer
  ) : Query.Data {
    // Either connection may come back null, so callers must check both before reading pages.
    data class Viewer(
      @JvmField val permittedFacilities: PermittedFacilities?,
      @JvmField val assignedRoles: AssignedRoles?
    ) {
      /**
       * Both the edge list and each edge in it may be null.
       */
      data class PermittedFacilities(
        @JvmField val pageInfo: PageInfo,
        @JvmField val edges: List<Edge?>?
      ) {
        /**
         * To fetch the next facility page while hasNextPage is true, pass endCursor as
         * cursorFacilities. endCursor may be null even so.
         */
        data class PageInfo(
          @JvmField val endCursor: String?,
          @JvmField val hasNextPage: Boolean
        )

        data class Edge(
          @JvmField val node: FacilityNode?
        ) {
          /**
           * The address, timezone and flags are non-null. locale, operatingOrganization,
           * stationsV2 and stores may be absent.
           */
          data class FacilityNode(
            @JvmField val id: String,
            @JvmField val name: String,
            @JvmField val externalName: String,
            @JvmField val printsAssemblyTickets: Boolean,
            @JvmField val timezone: String,
            @JvmField val locale: String?,
            @JvmField val address: Address,
            @JvmField val isActive: Boolean,
            @JvmField val isCssFacility: Boolean,
            @JvmField val operatingOrganization: OperatingOrganization?,
            @JvmField val stationsV2: StationsV2?,
            @JvmField val stores: Stores?
          ) {
            /**
             * addressTwo is the only optional line. latLong is always present once an address is
             * parsed.
             */
            data class Address(
              @JvmField val addressOne: String,
              @JvmField val addressTwo: String?,
              @JvmField val latLong: LatLong,
              @JvmField val countryCode: String
            ) {
              data class LatLong(
                @JvmField val latitude: Double,
                @JvmField val longitude: Double
              )
            }

            data class OperatingOrganization(
              @JvmField val id: String
            )

            /**
             * There is no PageInfo here, so a response carries no cursor for cursorStations.
             */
            data class StationsV2(
              @JvmField val edges: List<Edge?>?
            ) {
              /**
               * Both the facility-level Edge and this Edge are named Edge. Nesting keeps them
               * apart, so references need the full qualified path.
               */
              data class Edge(
                @JvmField val node: StationNode?
              ) {
                /**
                 * type and status map to the StationType and StationStatus enums.
                 */
                data class StationNode(
                  @JvmField val id: String,
                  @JvmField val name: String,
                  @JvmField val type: StationType,
                  @JvmField val status: StationStatus
                )
              }
            }

            /**
             * This is per facility, but its cursor goes back through the shared cursorStores
             * argument.
             */
            data class Stores(
              @JvmField val pageInfo: PageInfo,
              @JvmField val edges: List<Edge?>?
            ) {
              /**
               * Same shape as the facility PageInfo. Its endCursor feeds cursorStores.
               */
              data class PageInfo(
                @JvmField val endCursor: String?,
                @JvmField val hasNextPage: Boolean
              )

              data class Edge(
                @JvmField val node: StoreNode?
              ) {
                /**
                 * restrictedBrand is non-null, while organization, facilityV2 and currencyCode may
                 * be null.
                 */
                data class StoreNode(
                  @JvmField val id: String,
                  @JvmField val currencyCode: String?,
                  @JvmField val organization: Organization?,
                  @JvmField val facilityV2: FacilityV2?,
                  @JvmField val restrictedBrand: RestrictedBrand,
                  @JvmField val active: Boolean
                ) {
                  data class Organization(
                    @JvmField val id: String
                  )

                  data class FacilityV2(
                    @JvmField val id: String
                  )

                  /**
                   * Requested with consistency: STRONG in the document.
                   */
                  data class RestrictedBrand(
                    @JvmField val id: String,
                    @JvmField val name: String
                  )
                }
              }
            }
          }
        }
      }

      /**
       * Requested with strongConsistencyRequired: true. Paged through cursorAssignedRoles.
       */
      data class AssignedRoles(
        @JvmField val pageInfo: PageInfo,
        @JvmField val edges: List<Edge?>?
      ) {
        /**
         * hasNextPage true with endCursor X means the next request sets cursorAssignedRoles to X.
         */
        data class PageInfo(
          @JvmField val endCursor: String?,
          @JvmField val hasNextPage: Boolean
        )

        data class Edge(
          @JvmField val node: RoleNode?
        ) {
          /**
           * resources is a non-null list of non-null entries, so it may be empty but never holds a
           * null.
           */
          data class RoleNode(
            @JvmField val id: String,
            @JvmField val name: String,
            @JvmField val resources: List<Resource>
          ) {
            /**
             * resourceId pairs with a ResourceType value that says which kind of resource the id
             * names.
             */
            data class Resource(
              @JvmField val resourceId: String,
              @JvmField val type: ResourceType
            )
          }
        }
      }
    }
  }
}
