// Stand-in for payment central and plan subscriptions: plain and unpaid. makePaymentForPlan opens a payment
// record that stays open until a test's own call marks it paid (TestHooks.markPaymentPaid); a plan is in use
// for an entity only through such a paid record.
package backend

import com.google.gson.JsonObject

object Payments : Area {
    override fun register(routes: Routes) {
        routes.graphql("makePaymentForPlan") { op ->
            val input = op.input()
            val planName = input.str("planName") ?: throw GraphQlError("planName is required", "BAD_USER_INPUT")
            val entity = input.objOrNull("planAssociatedEntity") ?: JsonObject()
            val id = op.state.newId("payment")
            op.state.payments[id] = obj(
                "paymentRecordId" to id,
                "state" to "PAYMENT_STATE_OPEN",
                "planName" to planName,
                "entityId" to entity.str("entityId"),
                "entityType" to entity.str("entityType"),
                "paymentMethod" to input.str("paymentMethod"),
                "payerOrganizationId" to input.str("payerOrganizationId"),
                "userId" to op.user?.str("userId"),
            )
            obj(
                "payForPlan" to obj(
                    "recurringPayment" to false,
                    "createPaymentResponse" to obj("paymentRecordId" to id, "providerPayload" to "stand-in-payment:$id"),
                )
            )
        }

        routes.graphql("getPaymentRecordByRecordId") { op ->
            val id = op.input().str("recordId")
            val record = op.state.payments[id] ?: throw GraphQlError("payment record $id not found", "NOT_FOUND")
            obj("paymentCentralPaymentRecordById" to obj("paymentRecordId" to id, "state" to record.str("state")))
        }

        // One status per asked plan name: IN_USE only with a paid record for that plan and entity.
        routes.graphql("PlanSubscriptionStatus") { op ->
            val input = op.input()
            val entityId = input.str("entityId")
            val statuses = input.strings("names").map { name ->
                obj("status" to if (planPaid(op.state, name, entityId)) "IN_USE" else "NOT_IN_USE")
            }
            obj("planSubscriptionStatus" to obj("planSubscriptionStatus" to statuses))
        }

        // The facility's paid plans: seeded rows of table `paymentHistory` and the records a test marked paid for
        // the facility or one of its stores (amount and plan name from table `subscriptionPlans`), newest first.
        routes.graphql("GetPaymentHistory") { op ->
            val input = op.input()
            val facilityId = input.str("facilityId") ?: throw GraphQlError("facilityId is required", "BAD_USER_INPUT")
            val stores = op.state.rows("stores").filter { it.str("facilityId") == facilityId }.mapNotNull { it.str("id") }
            val paid = op.state.payments.values.filter {
                it.str("state") == "PAYMENT_STATE_PAID" && (it.str("entityId") == facilityId || it.str("entityId") in stores)
            }.map { record ->
                val plan = op.state.rows("subscriptionPlans").firstOrNull { it.str("name") == record.str("planName") }
                obj("paidAt" to record.str("paidAt"), "planName" to record.str("planName"), "productName" to plan?.str("productName"),
                    "localizedPlanName" to (plan?.str("localizedPlanName") ?: record.str("planName")),
                    "units" to (plan?.get("units")?.asInt ?: 0), "paymentMethodType" to record.str("paymentMethod"))
            }
            val rows = (op.state.rows("paymentHistory").filter { it.str("facilityId") == facilityId } + paid).sortedByDescending { it.str("paidAt") }
            val edges = rows.mapIndexed { i, row ->
                val amount = obj("currencyCode" to "CNY", "units" to row.get("units").asInt, "nanos" to 0)
                obj("cursor" to "$i", "node" to obj(
                    "paymentRecord" to obj("paidAmount" to amount, "paymentMethodType" to row.str("paymentMethodType"), "namespace" to "PAYMENT_NAMESPACE_OTTER_CHINA"),
                    "invoice" to obj("paidAt" to row.str("paidAt"), "lineItems" to listOf(obj(
                        "descriptor" to obj("name" to row.str("planName"), "category" to "VAS", "type" to "CHARGE",
                            "localizedName" to listOf(obj("locale" to "zh_CN", "value" to row.str("localizedPlanName"))),
                            "productPlan" to obj("productName" to row.str("productName"), "localizedPlanName" to row.str("localizedPlanName"))),
                        "totalPrice" to amount,
                    ))),
                ))
            }
            obj("paymentHistoryByFacilityId" to obj("paymentHistoryConnection" to obj(
                "edges" to edges, "pageInfo" to obj("endCursor" to edges.lastOrNull()?.str("cursor"), "hasNextPage" to false))))
        }
    }

    fun planPaid(state: State, planName: String, entityId: String?): Boolean = state.payments.values.any {
        it.str("planName") == planName && it.str("entityId") == entityId && it.str("state") == "PAYMENT_STATE_PAID"
    }
}
