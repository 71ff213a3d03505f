// Stand-in for the onboarding and brand parts of the organisation service: creating a facility in an
// organisation (REST POST /onboarding/organizations/{organizationId}/facilities {facilityName, locale}
// -> {facilityId}; the new facility is then returned by fetchUserResources), reading a brand
// (GET /organizations/brands/{brand_id}) and saving it (POST /organizations/brands, the brand in the
// body {brandId, name, organizationId}). Data tables: "facilities", "brands" {id, organizationId, name}.
// GraphQL UpdateFacility (the facility edit screen): input {id, name, externalName, address?,
// printsAssemblyTickets, timezone, locale?} overwrites those fields of a facility the user's roles reach
// -> updateFacility { facility { id } }; an unknown or unreachable facility is a GraphQL error.
package backend

import com.google.gson.JsonArray

object Onboarding : Area {
    /** A new, empty facility of the organisation (no stores, no stations). */
    fun newFacility(state: State, organizationId: String?, name: String?, locale: String?) = state.insert(
        "facilities",
        obj(
            "id" to state.newId("fac"), "organizationId" to organizationId, "name" to name, "externalName" to name,
            "locale" to locale, "timezone" to "Asia/Shanghai", "isActive" to true,
            "isCssFacility" to true, "printsAssemblyTickets" to false, "address" to obj("addressOne" to "", "addressTwo" to null, "latLong" to obj("latitude" to 0.0, "longitude" to 0.0), "countryCode" to "CN"), "stations" to JsonArray(),
        ),
    )

    override fun register(routes: Routes) {
        routes.post("/onboarding/organizations/{organizationId}/facilities") { call ->
            val organizationId = call.param("organizationId")
            if (call.state.row("organizations", organizationId) == null) throw HttpError(404, "organization $organizationId not found")
            val body = call.json()
            val name = call.required(body, "facilityName")
            if (call.state.rows("facilities").any { it.str("organizationId") == organizationId && it.str("name") == name }) {
                throw HttpError(409, "facility name $name already used")
            }
            Reply.ok(obj("facilityId" to newFacility(call.state, organizationId, name, body.str("locale")).str("id")))
        }

        routes.graphql("UpdateFacility") { op ->
            val input = op.input()
            val facilityId = input.str("id")
            val facility = op.state.row("facilities", facilityId)
            val reachable = facility != null &&
                Organization.permittedFacilities(op.state, op.state.rows("roles").filter { it.str("userId") == op.user?.str("userId") })
                    .any { it.str("id") == facilityId }
            if (facility == null || !reachable) throw GraphQlError("facility $facilityId not found", "NOT_FOUND")
            for (key in listOf("name", "externalName", "printsAssemblyTickets", "timezone", "address", "locale")) {
                input.get(key)?.let { facility.add(key, it.deepCopy()) }
            }
            obj("updateFacility" to obj("facility" to obj("id" to facilityId)))
        }

        routes.get("/organizations/brands/{brand_id}") { call ->
            val brand = call.state.row("brands", call.param("brand_id")) ?: throw HttpError(404, "brand not found")
            Reply.ok(brandJson(brand))
        }

        routes.post("/organizations/brands") { call ->
            val body = call.json()
            val name = call.required(body, "name")
            val brand = call.state.row("brands", body.str("brandId"))
                ?: call.state.insert("brands", obj("id" to call.state.newId("brand"), "organizationId" to body.str("organizationId")))
            brand.addProperty("name", name)
            Reply.ok(brandJson(brand))
        }
    }

    private fun brandJson(brand: com.google.gson.JsonObject) =
        obj("brandId" to brand.str("id"), "name" to brand.str("name"), "organizationId" to brand.str("organizationId"))
}
