package app.facility

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.network.UnifiedApiClient
import backend.Backend
import app.content.model.GetPaymentRecordByRecordIdQuery
import app.content.model.MakePaymentForPlanMutation
import app.model3.EntitlementEntityType
import app.model3.PayForPlanInput
import app.model3.PaymentMethodType
import app.model3.PaymentRecordByIdInput
import app.model3.PaymentState
import app.model3.PlanAssociatedEntity
import com.apollographql.apollo3.api.Optional
import graphql.GraphQLClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit

/**
 * Buying a plan opens an unpaid payment record (makePaymentForPlan), and its state reads
 * back unpaid until the payment is done; a store's VAS bundle is in use (entitlement / paywall check)
 * only while one of the bundle's plans has a paid record; an unpaid one grants nothing, and a failed query or a
 * missing bundle type comes back as OtherError instead of throwing.
 */
@RunWith(AndroidJUnit4::class)
class SubscriptionRepositoryTest {
    private lateinit var backend: Backend
    private lateinit var repository: SubscriptionRepository
    private lateinit var client: UnifiedApiClient

    @Before
    fun setUp() {
        backend = Backend().start()
        val http = signedInHttp(backend)
        client = UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
            GraphQLClient(backend.graphqlUrl, http),
        )
        repository = SubscriptionRepository(client)
    }

    @After
    fun tearDown() = backend.close()

    /** Buys a plan for store-1 as the payment screen does (makePaymentForPlan); the record starts unpaid. */
    private fun buy(plan: String) = client.executeMutationRx(
        MakePaymentForPlanMutation(
            PayForPlanInput(
                plan, PlanAssociatedEntity("store-1", EntitlementEntityType.STORE), "ALIPAY",
                PaymentMethodType.PAYMENT_METHOD_TYPE_ALI_PAY, "org-1", Optional.Absent, Optional.Absent,
            )
        )
    ).blockingGet().payForPlan.createPaymentResponse.paymentRecordId

    private fun state(recordId: String) =
        client.executeQueryRx(GetPaymentRecordByRecordIdQuery(PaymentRecordByIdInput(recordId))).blockingGet().paymentRecord?.state

    @Test
    fun aFailedQueryOrMissingBundleIsAnErrorValueAndTheBundleIsInUseOnlyOnceAPlanOfItIsPaid() = runBlocking {
        backend.hooks.failNext("PlanSubscriptionStatus", 200)
        assertTrue(repository.getSubscriptionStatus(VasBundleType.VAS_BUNDLE_ORDER, "store-1") is OtherError)
        assertTrue(repository.getSubscriptionStatus(null, "store-1") is OtherError)
        assertEquals(1, backend.requests("PlanSubscriptionStatus").size)

        val payment = buy("vas.bundle.order.p3m.store.chn.v0")
        assertEquals(PaymentState.PAYMENT_STATE_OPEN, state(payment))
        assertEquals(SubscriptionStatus.Success(false), repository.getSubscriptionStatus(VasBundleType.VAS_BUNDLE_ORDER, "store-1"))
        backend.hooks.markPaymentPaid(payment)
        assertEquals(PaymentState.PAYMENT_STATE_PAID, state(payment))
        assertEquals(SubscriptionStatus.Success(true), repository.getSubscriptionStatus(VasBundleType.VAS_BUNDLE_ORDER, "store-1"))
        // The other bundle and another store stay locked.
        assertEquals(SubscriptionStatus.Success(false), repository.getSubscriptionStatus(VasBundleType.VAS_BUNDLE_OPS, "store-1"))
        assertEquals(SubscriptionStatus.Success(false), repository.getSubscriptionStatus(VasBundleType.VAS_BUNDLE_ORDER, "store-2"))
    }
}
