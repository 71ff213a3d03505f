// Stand-in for the ECD marketing (coupon) service's free-trial check: GET
// /ecd/get_free_trial_eligibility_state?entity_id&entity_type&product_type -> {isEligible, error}.
// A facility or store (entity_type ENTITY_STORE) that already had the product's free trial (table
// "ecdFreeTrials" {id, entityId, productType}) is refused with FREE_TRIAL_USED; an unknown one is a 404.
// GET /ecd/default_coupon_setting?store_id -> {defaultThreshold, defaultCouponValue} the trial form
// starts from (no recommendation); POST /ecd/create_free_trial_membership {storeId, threshold,
// couponValue, extendMembershipInDays} -> {success, status {code, message}}: the trial opens only
// for a store a test granted the feature "ECD_FREE_TRIAL" (TestHooks.grantEntitlement) and that has
// not had it (its row then goes into "ecdFreeTrials"); otherwise success false with message
// ELIGIBILITY_UNKNOWN (not granted) or FREE_TRIAL_USED. An unknown store is a 404.
package backend

object Ecd : Area {
    override fun register(routes: Routes) {
        routes.get("/ecd/get_free_trial_eligibility_state") { call ->
            val entityId = call.query("entity_id") ?: throw HttpError(400, "missing entity_id")
            val productType = call.query("product_type") ?: throw HttpError(400, "missing product_type")
            val table = if (call.query("entity_type") == "ENTITY_STORE") "stores" else "facilities"
            if (call.state.row(table, entityId) == null) throw HttpError(404, "$table $entityId not found")
            val used = call.state.rows("ecdFreeTrials").any { it.str("entityId") == entityId && it.str("productType") == productType }
            Reply.ok(obj("isEligible" to !used, "error" to if (used) "FREE_TRIAL_USED" else "ELIGIBILITY_UNKNOWN"))
        }

        routes.get("/ecd/default_coupon_setting") { call ->
            val storeId = call.query("store_id") ?: throw HttpError(400, "missing store_id")
            if (call.state.row("stores", storeId) == null) throw HttpError(404, "store $storeId not found")
            Reply.ok(obj("defaultThreshold" to 30, "defaultCouponValue" to 8))
        }

        routes.post("/ecd/create_free_trial_membership") { call ->
            val storeId = call.required(call.json(), "storeId")
            if (call.state.row("stores", storeId) == null) throw HttpError(404, "store $storeId not found")
            val used = call.state.rows("ecdFreeTrials").any { it.str("entityId") == storeId && it.str("productType") == "PRODUCT_TYPE_ECD" }
            val granted = call.state.grants.any { it.entityId == storeId && it.feature == "ECD_FREE_TRIAL" }
            val code = when {
                used -> "FREE_TRIAL_USED"
                !granted -> "ELIGIBILITY_UNKNOWN"
                else -> null
            }
            if (code == null) {
                call.state.insert("ecdFreeTrials", obj("id" to "ecd-trial-" + storeId, "entityId" to storeId, "productType" to "PRODUCT_TYPE_ECD"))
            }
            Reply.ok(obj("success" to (code == null), "status" to obj("code" to if (code == null) 0 else 9, "message" to (code ?: "ELIGIBILITY_UNKNOWN"))))
        }
    }
}
