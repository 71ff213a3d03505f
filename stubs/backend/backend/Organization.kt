// Stand-in for the organisation service: the user's organisations, facilities, stations, stores and roles
// (GraphQL fetchUserResources, read by app/organization/OrganizationNetworkDataSource). Data tables:
// "organizations", "facilities" (with "stations"), "brands", "stores", "roles" {userId, id, name,
// resources: [{resourceId, type: ORGANIZATION|FACILITY}]}.
package backend

import com.google.gson.JsonObject

object Organization : Area {
    override fun register(routes: Routes) {
        routes.graphql("fetchUserResources") { op -> userResources(op, withPermissions = false) }
        // GetUserFacilities (app.connectivity.FacilityRepository, the printer screens' facility list): the
        // same facilities and roles, each role with its permissions [{id}] (the role row's "permissions"
        // ids; none when the row has no such list).
        routes.graphql("GetUserFacilities") { op -> userResources(op, withPermissions = true) }
    }

    private fun userResources(op: Operation, withPermissions: Boolean): JsonObject {
        val state = op.state
        val user = op.user!!
        val roles = state.rows("roles").filter { it.str("userId") == user.str("userId") }
        val facilities = permittedFacilities(state, roles).filter { it.bool("isActive") != false }
        return obj(
            "viewer" to obj(
                "permittedFacilities" to connection(facilities.map { facilityNode(state, it) }),
                "assignedRoles" to connection(roles.map { role ->
                    val row = obj("id" to role.str("id"), "name" to role.str("name"))
                    if (withPermissions) {
                        val permissions = role.get("permissions")?.takeIf { it.isJsonArray }?.asJsonArray?.map { obj("id" to it.asString) } ?: emptyList()
                        row.add("permissions", json(permissions))
                    }
                    row.apply { add("resources", json(role.objects("resources"))) }
                }),
            )
        )
    }

    /** Facilities the roles reach: all of an ORGANIZATION resource's facilities, and each FACILITY resource. */
    fun permittedFacilities(state: State, roles: List<JsonObject>): List<JsonObject> {
        val resources = roles.flatMap { it.objects("resources") }
        val orgs = resources.filter { it.str("type") == "ORGANIZATION" }.mapNotNull { it.str("resourceId") }.toSet()
        val facilityIds = resources.filter { it.str("type") == "FACILITY" }.mapNotNull { it.str("resourceId") }.toSet()
        return state.rows("facilities").filter { it.str("organizationId") in orgs || it.str("id") in facilityIds }
    }

    /** One page holding every node: {pageInfo {endCursor, hasNextPage}, edges [{node}]}. */
    fun connection(nodes: List<JsonObject>): JsonObject = obj(
        "pageInfo" to obj("endCursor" to null, "hasNextPage" to false),
        "edges" to nodes.map { obj("node" to it) },
    )

    /** A facility as the Facility type: its own fields, operatingOrganization, stationsV2 and stores. */
    fun facilityNode(state: State, facility: JsonObject): JsonObject = facility.deepCopy().apply {
        add("__typename", json("Facility"))
        add("operatingOrganization", facility.str("organizationId")?.let { obj("id" to it) } ?: json(null))
        add("stationsV2", connection(facility.objects("stations")))
        add("stores", connection(state.rows("stores").filter { it.str("facilityId") == facility.str("id") }.map { storeNode(state, it) }))
    }

    /** A store as the Store type, with organization, facilityV2, restrictedBrand / brand. */
    fun storeNode(state: State, store: JsonObject): JsonObject = store.deepCopy().apply {
        val brand = state.row("brands", store.str("brandId"))
        val brandNode = obj("id" to (brand?.str("id") ?: store.str("brandId") ?: ""), "name" to (brand?.str("name") ?: ""))
        add("__typename", json("Store"))
        add("organization", store.str("organizationId")?.let { obj("id" to it) } ?: json(null))
        add("facilityV2", state.row("facilities", store.str("facilityId"))?.let { obj("id" to it.str("id"), "name" to it.str("name"), "address" to it.get("address")) } ?: json(null))
        add("restrictedBrand", brandNode)
        add("brand", brandNode)
    }
}
