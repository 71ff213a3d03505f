// Stand-in for the subscription service's UserSubscriptions (value-added-service subscriptions of a store):
// table `subscriptions` (rows: entityId, pinned, product and plan fields; the seed holds only an EXPIRED and a NOT_IN_USE
// one, a subscription in use is a row a test inserts) plus one IN_USE subscription
// for every plan that a test's own call marked paid (payment records of Payments.kt, product from table `subscriptionPlans`);
// products of table `subscriptionProducts` without a subscription of the entity are "unsubscribed".
// Also the subscription management page (Content container "subscription_management", see Home.kt) built
// from the same subscriptions of the asked store: an "in use" section and an "others" section.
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

    /** The store's subscription management page as a Content container tree; a section without blocks carries an illustration. */
    fun managementPage(state: State, storeId: String?): JsonObject {
        val rows = state.rows("subscriptions").filter { storeId != null && it.str("entityId") == storeId } +
            (storeId?.let { paid(state, it) } ?: emptyList())
        fun section(id: String, title: String, items: List<JsonObject>) = obj(
            "__typename" to "ContentContainer", "id" to id, "name" to id, "title" to title,
            "properties" to if (items.isEmpty()) listOf(obj("key" to "illustrationUrl", "value" to "https://127.0.0.1/empty.png")) else emptyList(),
            "subContents" to items.map { row ->
                obj(
                    "__typename" to "ContentItem", "id" to row.str("planName"), "title" to row.str("productDisplayName"),
                    "subtitle" to (row.str("subscriptionEndTime")?.let { "到期 ${it.take(10)}" } ?: row.str("subscriptionStatus")),
                    "detail" to "续费", "icon" to obj("firstLabel" to null, "secondLabel" to row.str("productName")),
                    "properties" to listOf(obj("key" to "subtitleColor", "value" to if (row.str("subscriptionStatus") == "IN_USE") "#00A870" else "#999999")),
                    "actions" to listOf(obj(
                        "name" to "click", "actionType" to "DEEPLINK", "url" to "otter://subscription/${row.str("productName")}",
                        "options" to listOf(obj("key" to "product", "value" to row.str("productName"))), "parameters" to emptyList<Any>(), "headers" to emptyList<Any>(),
                    )),
                )
            },
        )
        return obj(
            "__typename" to "ContentContainer", "id" to "subscription_management", "name" to "subscription_management", "title" to "订阅管理",
            "subContents" to listOf(
                section("in_use", "使用中", rows.filter { it.str("subscriptionStatus") == "IN_USE" }),
                section("others", "其他", rows.filter { it.str("subscriptionStatus") != "IN_USE" }),
            ),
        )
    }
}
