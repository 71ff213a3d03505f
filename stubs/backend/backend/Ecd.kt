// Stand-in for the ECD marketing (coupon) service's free-trial check: GET
// /ecd/get_free_trial_eligibility_state?entity_id&entity_type&product_type -> {isEligible, error}.
// A facility that already had the product's free trial (table "ecdFreeTrials" {id, entityId,
// productType}) is refused with FREE_TRIAL_USED; an unknown facility is a 404.
package backend

object Ecd : Area {
    override fun register(routes: Routes) {
        routes.get("/ecd/get_free_trial_eligibility_state") { call ->
            val entityId = call.query("entity_id") ?: throw HttpError(400, "missing entity_id")
            val productType = call.query("product_type") ?: throw HttpError(400, "missing product_type")
            if (call.state.row("facilities", entityId) == null) throw HttpError(404, "facility $entityId not found")
            val used = call.state.rows("ecdFreeTrials").any { it.str("entityId") == entityId && it.str("productType") == productType }
            Reply.ok(obj("isEligible" to !used, "error" to if (used) "FREE_TRIAL_USED" else "ELIGIBILITY_UNKNOWN"))
        }
    }
}
