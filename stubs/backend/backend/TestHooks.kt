// Stand-in for the merchant backend (see stubs/backend/README.md): the calls a test makes on the backend
// itself. Entitlements and payments change only through these.
package backend

import com.google.gson.JsonObject

class TestHooks internal constructor(private val backend: Backend) {

    /** The last SMS code the backend "sent" to this phone number (null if none). */
    fun lastSmsCode(phoneNumber: String): String? = backend.withState { it.smsCodes[Auth.normalizePhone(phoneNumber)]?.code }

    /** Issues a token pair for a seeded user (by userId or e-mail), as a sign-in would; they expire as usual. */
    fun issueTokens(userIdOrEmail: String): State.Tokens = backend.withState { state ->
        val user = state.rows("users").firstOrNull { it.str("userId") == userIdOrEmail || it.str("email") == userIdOrEmail }
            ?: error("no seeded user $userIdOrEmail")
        state.issueTokens(user.str("userId")!!)
    }

    /** Every access token issued so far stops working now (refresh tokens stay valid). */
    fun expireAccessTokens() = backend.withState { state ->
        state.accessTokens.replaceAll { _, t -> State.Token(t.userId, state.now().minusSeconds(1)) }
    }

    /** The entity (store, facility, organisation ... id) is entitled to the feature from now on. */
    fun grantEntitlement(entityId: String, feature: String, entitledDays: Int? = null) = backend.withState {
        it.grants += State.Grant(entityId, feature, entitledDays)
    }

    /** Payment records created by the app (makePaymentForPlan), oldest first. */
    fun payments(): List<JsonObject> = backend.withState { state -> state.payments.values.map { it.deepCopy() } }

    /** The payment record is paid: later reads say PAYMENT_STATE_PAID and its plan is in use. */
    fun markPaymentPaid(paymentRecordId: String) = setPaymentState(paymentRecordId, "PAYMENT_STATE_PAID")

    fun markPaymentFailed(paymentRecordId: String) = setPaymentState(paymentRecordId, "PAYMENT_STATE_FAILED")

    private fun setPaymentState(id: String, paymentState: String) = backend.withState { state ->
        val record = state.payments[id] ?: error("no payment record $id")
        record.addProperty("state", paymentState)
        if (paymentState == "PAYMENT_STATE_PAID") record.addProperty("paidAt", state.now().toString())
    }

    /**
     * The next [times] calls to this REST path (as registered, e.g. "/users/send_sms_code", or as
     * sent) or GraphQL operation fail: REST with [status]; an operation with a GraphQL error when
     * status is 200, else with that HTTP status.
     */
    fun failNext(pathOrOperation: String, status: Int = 500, times: Int = 1) = backend.withState {
        backend.failures += Failure(pathOrOperation, status, times)
    }

    class Failure internal constructor(val target: String, val status: Int, var times: Int) {
        internal fun restReply() = Reply.error(status, "failure set by the test")
        internal fun graphqlReply() = if (status == 200) Reply.ok(
            obj("data" to null, "errors" to listOf(obj("message" to "failure set by the test", "extensions" to obj("code" to "INTERNAL_SERVER_ERROR"))))
        ) else Reply.error(status, "failure set by the test")
    }
}
