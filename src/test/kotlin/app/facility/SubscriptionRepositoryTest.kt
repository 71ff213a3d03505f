package app.facility

import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.network.UnifiedApiClient
import backend.Backend
import backend.obj
import graphql.GraphQLClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit

/**
 * I7 (entitlement / paywall check): a store's VAS bundle is in use only while one of the bundle's
 * plans has a paid payment record; an open (unpaid) record grants nothing, and a failed query or a
 * missing bundle type comes back as OtherError instead of throwing.
 */
@RunWith(AndroidJUnit4::class)
class SubscriptionRepositoryTest {
    private lateinit var backend: Backend
    private lateinit var repository: SubscriptionRepository

    @Before
    fun setUp() {
        backend = Backend().start()
        val token = backend.hooks.issueTokens("5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001").accessToken
        val http = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val client = UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
            GraphQLClient(backend.graphqlUrl, http),
        )
        repository = SubscriptionRepository(client)
    }

    @After
    fun tearDown() = backend.close()

    private fun openPayment(plan: String) = backend.withState { state ->
        val id = state.newId("payment")
        state.payments[id] = obj("paymentRecordId" to id, "state" to "PAYMENT_STATE_OPEN", "planName" to plan, "entityId" to "store-1")
        id
    }

    @Test
    fun theBundleIsInUseOnlyOnceAPlanOfItIsPaid() = runBlocking {
        val payment = openPayment("vas.bundle.order.p3m.store.chn.v0")
        assertEquals(SubscriptionStatus.Success(false), repository.getSubscriptionStatus(VasBundleType.VAS_BUNDLE_ORDER, "store-1"))
        backend.hooks.markPaymentPaid(payment)
        assertEquals(SubscriptionStatus.Success(true), repository.getSubscriptionStatus(VasBundleType.VAS_BUNDLE_ORDER, "store-1"))
        // The other bundle and another store stay locked.
        assertEquals(SubscriptionStatus.Success(false), repository.getSubscriptionStatus(VasBundleType.VAS_BUNDLE_OPS, "store-1"))
        assertEquals(SubscriptionStatus.Success(false), repository.getSubscriptionStatus(VasBundleType.VAS_BUNDLE_ORDER, "store-2"))
    }

    @Test
    fun aFailedQueryOrMissingBundleIsAnErrorValue() = runBlocking {
        backend.hooks.failNext("PlanSubscriptionStatus", 200)
        assertTrue(repository.getSubscriptionStatus(VasBundleType.VAS_BUNDLE_ORDER, "store-1") is OtherError)
        assertTrue(repository.getSubscriptionStatus(null, "store-1") is OtherError)
        assertEquals(1, backend.requests("PlanSubscriptionStatus").size)
    }
}
