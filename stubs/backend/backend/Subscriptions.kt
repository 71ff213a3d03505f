// Stand-in for the subscription service's UserSubscriptions (value-added-service subscriptions of a store):
// table `subscriptions` (seeded rows: entityId, pinned, product and plan fields) plus one IN_USE subscription
// for every plan that a test's own call marked paid (payment records of Payments.kt, product from table `subscriptionPlans`);
// products of table `subscriptionProducts` without a subscription of the entity are "unsubscribed".
package backend

import com.google.gson.JsonObject

object Subscriptions : Area {
    override fun register(routes: Routes) {
        routes.graphql("UserSubscriptions") { op ->
            val entityId = op.input().str("entityId") ?: throw GraphQlError("entityId is required", "BAD_USER_INPUT")
            val rows = op.state.rows("subscriptions").filter { it.str("entityId") == entityId } + paid(op.state, entityId)
            val taken = rows.mapNotNull { it.str("productName") }.toSet()
            obj(
                "userSubscriptions" to obj(
                    "pinned" to obj("subscriptions" to rows.filter { it.get("pinned")?.asBoolean == true }.map(::subscription)),
                    "subscribed" to obj("subscriptions" to rows.filter { it.get("pinned")?.asBoolean != true }.map(::subscription)),
                    "unsubscribed" to obj("products" to op.state.rows("subscriptionProducts").filter { it.str("name") !in taken }
                        .map { obj("name" to it.str("name"), "displayName" to it.str("displayName")) }),
                )
            )
        }
    }

    /** A paid plan record of the entity, as an in-use subscription of the plan's product. */
    private fun paid(state: State, entityId: String): List<JsonObject> = state.payments.values
        .filter { it.str("entityId") == entityId && it.str("state") == "PAYMENT_STATE_PAID" }
        .mapNotNull { record ->
            val plan = state.rows("subscriptionPlans").firstOrNull { it.str("name") == record.str("planName") } ?: return@mapNotNull null
            val product = state.rows("subscriptionProducts").firstOrNull { it.str("name") == plan.str("productName") }
            obj(
                "productName" to plan.str("productName"), "productDisplayName" to (product?.str("displayName") ?: plan.str("productName")),
                "planName" to plan.str("name"), "subscriptionStatus" to "IN_USE",
                "subscriptionEndTime" to state.now().plusSeconds(30L * 86400).toString(), "planAutoRenewable" to false, "lifeTimePlan" to false,
            )
        }

    private fun subscription(row: JsonObject) = obj(
        "productName" to row.str("productName"), "productDisplayName" to row.str("productDisplayName"),
        "planName" to row.str("planName"), "subscriptionStatus" to row.str("subscriptionStatus"),
        "subscriptionEndTime" to row.str("subscriptionEndTime"), "remainingEntitledCount" to row.get("remainingEntitledCount"),
        "nextRenewalTime" to row.str("nextRenewalTime"), "autoRenewalStatus" to row.str("autoRenewalStatus"),
        "planAutoRenewable" to (row.get("planAutoRenewable")?.asBoolean ?: false),
        "withActiveSubscriptionRenewal" to row.get("withActiveSubscriptionRenewal"),
        "lifeTimePlan" to (row.get("lifeTimePlan")?.asBoolean ?: false), "ofoApiChargingVersion" to row.get("ofoApiChargingVersion"),
    )
}
