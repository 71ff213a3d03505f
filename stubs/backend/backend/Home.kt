// Stand-in for the content and promotion services behind the home screen: the server-driven page
// content (GraphQL Content), pop-ups (GetPopupItems), to-do tasks (GetToDoTasks), the success-event
// coupon (claimSuccessEventCoupon) and deactivating a facility (DeactivateFacility).
// Data tables: "contents" {containerId, storeId?, node: the container tree, each node with __typename
// ContentContainer or ContentItem}, "popups" {facilityId?, storeIds?, businessKey, ... PopupItem fields},
// "todos" {facilityId?, ... TodoItem fields}, "successEventCoupons" {successEventType, ofoSlug?, id, code,
// title, vases, tags}, "claimedCoupons" {organizationId, couponId, successEventType} (written here),
// "facilities" (isActive set false by DeactivateFacility), "vasStores" {organizationId, facilityId,
// valueAddedServiceType, storeId} (GetEligibleStoreForVAS: the facility's value-added-service store,
// created on the first ask).
package backend

object Home : Area {
    override fun register(routes: Routes) {
        routes.graphql("Content") { op ->
            val containerId = op.variables.str("containerId")
            val storeId = op.variables.str("storeId")
            // A row for the asked store wins over one for every store (no storeId).
            val rows = op.state.rows("contents").filter { it.str("containerId") == containerId }
            val row = rows.firstOrNull { storeId != null && it.str("storeId") == storeId }
                ?: rows.firstOrNull { it.str("storeId") == null }
            val node = row?.objOrNull("node")
                ?: if (containerId == "subscription_management") Subscriptions.managementPage(op.state, storeId) else null
            obj("content" to obj("containerNode" to node))
        }

        routes.graphql("GetPopupItems") { op ->
            val facilityId = op.variables.str("facilityId")
            val storeIds = op.variables.strings("storeIds").toSet()
            val items = op.state.rows("popups").filter { popup ->
                (popup.str("facilityId") == null || popup.str("facilityId") == facilityId) &&
                    (popup.strings("storeIds").isEmpty() || popup.strings("storeIds").any { it in storeIds })
            }
            obj("popups" to obj("popupItems" to items))
        }

        routes.graphql("GetEligibleStoreForVAS") { op ->
            val input = op.input()
            val organizationId = input.str("organizationId")
            val facilityId = input.str("facilityId")
            val type = input.str("valueAddedServiceType")
            val facility = op.state.row("facilities", facilityId)
            if (facility == null || facility.str("organizationId") != organizationId) {
                throw GraphQlError("facility $facilityId not found in organization $organizationId", "NOT_FOUND")
            }
            val existing = op.state.rows("vasStores").firstOrNull {
                it.str("facilityId") == facilityId && it.str("valueAddedServiceType") == type
            }
            val row = existing ?: op.state.insert(
                "vasStores",
                obj("organizationId" to organizationId, "facilityId" to facilityId, "valueAddedServiceType" to type,
                    "storeId" to op.state.newId("vas-store")),
            )
            obj("eligibleStoreForVAS" to obj("storeId" to row.str("storeId"), "newlyCreated" to (existing == null)))
        }

        routes.graphql("GetToDoTasks") { op ->
            val facilityId = op.variables.str("facilityId")
            val items = op.state.rows("todos").filter { it.str("facilityId") == null || it.str("facilityId") == facilityId }
            obj("todos" to obj("todoItems" to items))
        }

        routes.graphql("DeactivateFacility") { op ->
            val facilityId = op.input().str("facilityId")
            val facility = op.state.row("facilities", facilityId)
            val reachable = facility != null &&
                Organization.permittedFacilities(op.state, op.state.rows("roles").filter { it.str("userId") == op.user?.str("userId") })
                    .any { it.str("id") == facilityId }
            if (facility == null || !reachable || facility.bool("isActive") == false) {
                obj("deactivateFacility" to obj("succeed" to false, "error" to "facility $facilityId not found"))
            } else {
                facility.addProperty("isActive", false)
                obj("deactivateFacility" to obj("succeed" to true, "error" to null))
            }
        }

        routes.graphql("claimSuccessEventCoupon") { op ->
            val input = op.input()
            val organizationId = input.str("organizationId")
            val eventType = input.str("successEventType")
            val ofoSlug = input.str("ofoSlug")
            val claimed = op.state.rows("claimedCoupons").filter { it.str("organizationId") == organizationId }
                .mapNotNull { it.str("couponId") }.toSet()
            // A coupon is handed out once per organization; a second claim of the same event gets none.
            val coupons = op.state.rows("successEventCoupons").filter {
                it.str("successEventType") == eventType && (it.str("ofoSlug") == null || it.str("ofoSlug") == ofoSlug) &&
                    it.str("id") !in claimed
            }
            coupons.forEach {
                op.state.insert("claimedCoupons", obj("organizationId" to organizationId, "couponId" to it.str("id"), "successEventType" to eventType))
            }
            obj(
                "claimSuccessEventCoupon" to obj(
                    "claimedCoupons" to coupons.map { obj("id" to it.str("id"), "code" to it.str("code"), "title" to it.str("title"), "vases" to it.get("vases")) },
                    "couponTags" to coupons.map { obj("couponId" to it.str("id"), "tags" to (it.get("tags") ?: arr(emptyList()))) },
                )
            )
        }
    }
}
