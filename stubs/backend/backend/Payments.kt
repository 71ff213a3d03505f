// Stand-in for payment central and plan subscriptions: plain and unpaid. getPaymentPlanByName answers the
// plans on sale; makePaymentForPlan opens a payment
// record that stays open until a test's own call marks it paid (TestHooks.markPaymentPaid), answering a recurring
// plan's contract for the payment SDK or a one-off plan's request for the payment app; a plan is in use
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
            val recurring = op.state.rows("subscriptionPlans").firstOrNull { it.str("name") == planName }
                ?.get("recurring")?.asBoolean ?: false
            obj(
                "payForPlan" to obj(
                    // Plans sold as auto-renewing contracts (a "recurring" row of table subscriptionPlans) are paid
                    // through the payment SDK's recurring flow.
                    "recurringPayment" to recurring,
                    "createPaymentResponse" to obj("paymentRecordId" to id, "providerPayload" to
                        if (recurring) "stand-in-payment:$id" else oneOffPayload(input.str("paymentMethod"), id)),
                )
            )
        }

        // A plan on sale by its name (table "subscriptionPlans": {name, units}): one static CNY fee, one app-to-app
        // provider offering Alipay and WeChat Pay, no coupons. An unknown name answers a null plan.
        routes.graphql("getPaymentPlanByName") { op ->
            val name = op.input().str("name") ?: throw GraphQlError("name is required", "BAD_USER_INPUT")
            val plan = op.state.rows("subscriptionPlans").firstOrNull { it.str("name") == name }?.let { row ->
                obj(
                    "name" to row.str("name"),
                    "lineItemPricingSpec" to obj("pricingSpecs" to listOf(obj(
                        "__typename" to "PricingSpec",
                        "feeSpec" to obj("feeType" to "STATIC", "staticFeeUnitPrice" to obj("currencyCode" to "CNY", "units" to row.get("units").asInt, "nanos" to 0)),
                    ))),
                    "paymentProviders" to providers(),
                    "availableCoupons" to emptyList<Any>(),
                )
            }
            obj("planByName" to obj("__typename" to "PlanByNameResponse", "plan" to plan))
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

        // The facility's paid plans: rows of table `paymentHistory` (empty in the seed; a test inserts paid orders) and the records a test marked paid for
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

    /**
     * A one-off payment's provider payload: the acquirer's order answer, whose appPayRequest the app hands to the
     * payment app: an Alipay QR code (its last path segment names the order) or WeChat Pay's mini program.
     */
    fun oneOffPayload(method: String?, id: String): String {
        val request = when (method) {
            "PAYMENT_METHOD_TYPE_ALI_PAY" -> obj("qrCode" to "https://qr.alipay.com/$id")
            "PAYMENT_METHOD_TYPE_WECHAT_PAY" -> obj("appid" to "wx-stand-in", "miniuser" to "gh_stand_in", "minipath" to "pages/appPay/index", "orderId" to id)
            else -> null
        }
        return obj("msgType" to "trade.precreate", "errCode" to "SUCCESS", "targetSys" to (method ?: ""), "appPayRequest" to request).toString()
    }

    /** The one app-to-app payment provider of every plan on sale: Alipay, then WeChat Pay. */
    fun providers() = listOf(obj(
        "__typename" to "PaymentProvider", "scsAccountId" to "scs-otter-cn", "scsAccountType" to "SCS_ACCOUNT_TYPE_ALIPAY",
        "paymentMethods" to listOf(
            obj("__typename" to "PaymentMethod", "preference" to 1, "paymentMethodType" to "PAYMENT_METHOD_TYPE_ALI_PAY"),
            obj("__typename" to "PaymentMethod", "preference" to 2, "paymentMethodType" to "PAYMENT_METHOD_TYPE_WECHAT_PAY"),
        ),
    ))

    fun planPaid(state: State, planName: String, entityId: String?): Boolean = state.payments.values.any {
        it.str("planName") == planName && it.str("entityId") == entityId && it.str("state") == "PAYMENT_STATE_PAID"
    }
}
