/*
 * Describes the GraphQL query for the viewer's permitted facilities and assigned roles, and the
 * mostly nullable tree its reply is read into. serializeVariables writes the one cursor variable,
 * and GetUserFacilitiesAdapter, wrapped by adapter(), parses the reply into Data. Facilities,
 * their stores and roles all come as lists of edges, and each edge's node holds the fields.
 */
package app.content.model

import app.graphql.adapters.GetUserFacilitiesAdapter
import app.graphql.type.Query as QueryType
import app.model3.ResourceType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The facilities the signed-in user may see, with the roles that grant them (read by
 * app.connectivity.FacilityRepository.fetchFacilities; written for the build with the fields it
 * reads, in the form of the tree's other operations). cursor pages the facilities; null asks for
 * the first page.
 */
data class GetUserFacilitiesQuery(
    val cursor: String?
) : Query<GetUserFacilitiesQuery.Data> {
    override fun id(): String = "6b1f0e2d9c8a7b6f5e4d3c2b1a0f9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b3a29"

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = QueryType.type).selections(selections = emptyList()).build()

    override fun name(): String = "GetUserFacilities"

    /**
     * Each connection asks for at most 500 entries. Only permittedFacilities takes after: $cursor,
     * so stores and roles past 500 are not paged by this query.
     */
    override fun document(): String =
        "query GetUserFacilities(\$cursor: String) { viewer { " +
            "permittedFacilities(after: \$cursor, first: 500, excludeInactiveFacility: true) { edges { node { " +
            "id name locale isCssFacility address { addressOne countryCode } stores(first: 500) { edges { node { id } } } } } } " +
            "assignedRoles(first: 500, strongConsistencyRequired: true) { edges { node { id permissions { id } resources { resourceId type } } } } } }"

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(GetUserFacilitiesAdapter, false)

    /**
     * A null cursor is written as an explicit JSON null, not omitted, so the cursor key is always
     * sent. The document declares String without !, which accepts that null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cursor")
        if (cursor == null) writer.nullValue() else StringAdapter.toJson(writer, customScalarAdapters, cursor)
    }

    /**
     * viewer, both connections, their edge lists and each edge and node may be null, so callers
     * must skip nulls at every step down the tree.
     */
    data class Data(val viewer: Viewer?) : Query.Data {
        data class Viewer(val permittedFacilities: PermittedFacilities?, val assignedRoles: AssignedRoles?)

        data class PermittedFacilities(val edges: List<FacilityEdge?>?)

        data class FacilityEdge(val node: FacilityNode?)

        data class FacilityNode(
            val id: String,
            val name: String,
            val locale: String,
            val isCssFacility: Boolean,
            val address: Address,
            val stores: Stores?,
        )

        data class Address(val addressOne: String, val countryCode: String)

        data class Stores(val edges: List<StoreEdge?>?)

        data class StoreEdge(val node: StoreNode?)

        data class StoreNode(val id: String)

        data class AssignedRoles(val edges: List<RoleEdge?>?)

        data class RoleEdge(val node: RoleNode?)

        /**
         * resources is a non-null list whose elements may be null, whereas permissions may be null
         * as a whole.
         */
        data class RoleNode(val id: String, val permissions: List<Permission?>?, val resources: List<Resource?>)

        data class Permission(val id: String)

        data class Resource(val resourceId: String, val type: ResourceType)
    }
}
