/*
 * Drives the default subscription repository over a real API client (REST and GraphQL) pointed at
 * a local Backend, and checks what it returns as the backend's state changes. Each test gets a new
 * Backend in setUp, closed in tearDown. The single test depends on its order of steps. The
 * blank-id check comes first, so the request count it reads is still zero. Rows are seeded before
 * the first load. The payment mutation is sent straight through the client, not the repository,
 * and the record is marked paid only between two loads. The failure hook is armed last.
 */
package subscription

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.content.model.MakePaymentForPlanMutation
import app.model3.EntitlementEntityType
import app.model3.PayForPlanInput
import app.model3.PaymentMethodType
import app.model3.PlanAssociatedEntity
import app.network.UnifiedApiClient
import app.subscription.OtherError
import app.subscription.SubscriptionResult
import app.subscription.SubscriptionStatus
import app.subscription.SubscriptionType
import backend.Backend
import backend.obj
import com.apollographql.apollo3.api.Optional
import data.subscription.SubscriptionNetworkDataSource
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
 * Subscription management: a store's subscriptions come back pinned / subscribed / not
 * subscribed with their status; products the app does not know are dropped; a plan bought and paid
 * shows up in use on the next load; a blank store id is an error value and sends nothing.
 */
@RunWith(AndroidJUnit4::class)
class DefaultSubscriptionRepositoryTest {
    /**
     * Assigned in setUp; reading it before setUp runs throws UninitializedPropertyAccessException.
     */
    private lateinit var backend: Backend
    private lateinit var client: UnifiedApiClient
    private lateinit var repository: DefaultSubscriptionRepository

    @Before
    fun setUp() {
        // A fresh backend per test, so seeded rows, payments and armed failures never carry into
        // another test.
        backend = Backend().start()
        // One HTTP client serves both transports, so REST and GraphQL calls reach the same backend
        // the same way.
        val http = signedInHttp(backend)
        // The test keeps this client so it can send the payment mutation itself, outside the
        // repository.
        client = UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
            GraphQLClient(backend.graphqlUrl, http),
        )
        // Repository, then network data source, then client: the whole path the app uses, with
        // nothing replaced.
        repository = DefaultSubscriptionRepository(SubscriptionNetworkDataSource(client))
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun listsTheStoreSubscriptionsAPaidPlanJoinsThemAndABlankStoreOrAFailedLoadIsAnErrorValue() = runBlocking {
        // The id is whitespace only, so it counts as blank and gives an OtherError value rather
        // than an exception.
        assertTrue(repository.getSubscriptions(" ") is OtherError)
        // Proves the blank-id check happens before any network call: no UserSubscriptions request
        // reached the backend.
        assertEquals(0, backend.requests("UserSubscriptions").size)

        // The store's paid, auto-renewing operate bundle and a retired product it still holds (the seed has no paid plan).
        backend.withState { state ->
            state.insert("subscriptions", obj("entityId" to "store-1", "pinned" to true, "productName" to "vasbundleoperate", "productDisplayName" to "经营套餐",
                "planName" to "vas.bundle.operate.p12m.store.chn.v0", "subscriptionStatus" to "IN_USE", "subscriptionEndTime" to "2027-03-01T00:00:00Z",
                "autoRenewalStatus" to "CONFIRMED", "planAutoRenewable" to true, "withActiveSubscriptionRenewal" to true, "lifeTimePlan" to false))
            // This product name is one the repository does not map to a SubscriptionType, so the
            // row is dropped rather than listed.
            state.insert("subscriptions", obj("entityId" to "store-1", "pinned" to false, "productName" to "legacyproduct", "productDisplayName" to "旧产品",
                "planName" to "legacy.p1m", "subscriptionStatus" to "IN_USE", "planAutoRenewable" to false, "lifeTimePlan" to true))
        }
        // The cast throws ClassCastException if the load did not succeed.
        val before = repository.getSubscriptions("store-1") as SubscriptionResult.Success
        assertEquals(listOf(SubscriptionType.OPS_BUNDLE to SubscriptionStatus.IN_USE), before.pinned.map { it.type to it.status })
        // The retired product is dropped; the expired and used-up ones stay.
        assertEquals(
            listOf(SubscriptionType.XCD to SubscriptionStatus.EXPIRED, SubscriptionType.NO_MISSING_ORDER to SubscriptionStatus.NOT_IN_USE),
            before.subscribed.map { it.type to it.status },
        )
        // single() also proves exactly one pinned row; its renewal flag follows the seeded
        // auto-renewal fields.
        assertTrue(before.pinned.single().isAutoRenewalContractActive)
        // Compared as sets, so the order of the unsubscribed list does not matter.
        assertEquals(setOf(SubscriptionType.ORDER_BUNDLE, SubscriptionType.CPC, SubscriptionType.OFO_API_QUOTA), before.unsubscribed.map { it.type }.toSet())

        // blockingGet waits for the mutation's response; only the payment record id is kept, for
        // the paid hook below.
        val record = client.executeMutationRx(
            MakePaymentForPlanMutation(
                PayForPlanInput(
                    "vas.bundle.order.p3m.store.chn.v0", PlanAssociatedEntity("store-1", EntitlementEntityType.STORE), "WECHAT",
                    PaymentMethodType.PAYMENT_METHOD_TYPE_WECHAT_PAY, "org-1", Optional.Absent, Optional.Absent,
                )
            )
        ).blockingGet().payForPlan.createPaymentResponse.paymentRecordId
        // Unpaid: nothing changes.
        assertEquals(before, repository.getSubscriptions("store-1"))
        // Only after this hook does the purchased plan count; the load just above, made while
        // unpaid, returned a result equal to before.
        backend.hooks.markPaymentPaid(record)
        val after = repository.getSubscriptions("store-1") as SubscriptionResult.Success
        // single throws unless exactly one ORDER_BUNDLE row is in the subscribed list.
        assertEquals(SubscriptionStatus.IN_USE, after.subscribed.single { it.type == SubscriptionType.ORDER_BUNDLE }.status)
        assertTrue(after.unsubscribed.none { it.type == SubscriptionType.ORDER_BUNDLE })

        // Arms a failure for the next UserSubscriptions request; the repository turns it into an
        // OtherError value instead of throwing.
        backend.hooks.failNext("UserSubscriptions", 200)
        assertTrue(repository.getSubscriptions("store-1") is OtherError)
    }
}
