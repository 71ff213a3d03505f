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
    }

    fun planPaid(state: State, planName: String, entityId: String?): Boolean = state.payments.values.any {
        it.str("planName") == planName && it.str("entityId") == entityId && it.str("state") == "PAYMENT_STATE_PAID"
    }
}
