/*
 * Creates a payment order through makePaymentForPlan on a client to the local Backend. Its
 * provider payload is then passed to AlipayPaymentSdk running in a Robolectric activity. The
 * launch result is 2 until AlipayStandIn.markPaid records the order's paymentRecordId, and after
 * that 1 only for that order's payload. AlipayStandIn holds state on its own, so tearDown resets
 * it after closing the backend.
 */
package app.payment.alipay

import signin.signedInHttp
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.content.model.MakePaymentForPlanMutation
import app.model3.EntitlementEntityType
import app.model3.PayForPlanInput
import app.model3.PaymentMethodType
import app.model3.PlanAssociatedEntity
import app.network.UnifiedApiClient
import backend.Backend
import com.alipay.sdk.app.AlipayStandIn
import com.apollographql.apollo3.api.Optional
import graphql.GraphQLClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import retrofit2.Retrofit

/**
 * Pay for a plan with Alipay: the order's provider payload from makePaymentForPlan goes to
 * Alipay; left unpaid (the user backs out) the SDK reports failure (2), and once the test's own
 * call marks the order paid it reports success (1) for that order only.
 */
@RunWith(AndroidJUnit4::class)
class AlipayPaymentSdkTest {
    private val backend = Backend().start()

    @After
    fun tearDown() {
        backend.close()
        AlipayStandIn.reset()
    }

    @Test
    fun anUnpaidOrderFailsAndAPaidOneSucceeds() {
        val http = signedInHttp(backend)
        val client = UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
            GraphQLClient(backend.graphqlUrl, http),
        )
        val order = client.executeMutationRx(
            MakePaymentForPlanMutation(
                PayForPlanInput(
                    "vas.bundle.order.p3m.store.chn.v0", PlanAssociatedEntity("store-1", EntitlementEntityType.STORE), "ALIPAY",
                    PaymentMethodType.PAYMENT_METHOD_TYPE_ALI_PAY, "org-1", Optional.Absent, Optional.Absent,
                )
            )
        ).blockingGet().payForPlan.createPaymentResponse
        // setup() runs the activity through create, start and resume before the SDK gets it.
        val sdk = AlipayPaymentSdk(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())

        // No order is marked paid yet, so the launch reports 2.
        assertEquals(2, sdk.launch(order.providerPayload))
        AlipayStandIn.markPaid(order.paymentRecordId)
        // A different payload still gives 2 after the mark, so the paid state is matched per
        // order.
        assertEquals(2, sdk.launch("stand-in-payment:other-order"))
        assertEquals(1, sdk.launch(order.providerPayload))
        // Every launch is recorded in order, the failed ones included.
        assertEquals(listOf(order.providerPayload, "stand-in-payment:other-order", order.providerPayload), AlipayStandIn.orders())
    }
}
