/*
 * Checks the payment-history GraphQL query against a started Backend, before and after the test
 * buys and pays for a plan itself. history() rebuilds the query on each call and flattens its
 * edges to nodes, so each call sees the backend's current state. The purchase goes through
 * makePaymentForPlan, and its returned payment record id is passed to
 * backend.hooks.markPaymentPaid. Only after that call does the new order appear in the list.
 */
package app.payment

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.content.model.GetPaymentHistoryQuery
import app.content.model.MakePaymentForPlanMutation
import app.model3.EntitlementEntityType
import app.model3.PaginationInput
import app.model3.PayForPlanInput
import app.model3.PaymentHistoryByFacilityIdInput
import app.model3.PaymentMethodType2
import app.model3.PlanAssociatedEntity
import app.model3.RawValueEnumTwo
import app.network.UnifiedApiClient
import backend.Backend
import com.apollographql.apollo3.api.Optional
import graphql.GraphQLClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import java.time.LocalDate

/**
 * I3 (payment history): the facility's paid orders come back newest first with amount, method and
 * plan; an order bought but not paid is not listed, and one paid by the test's own call is.
 */
@RunWith(AndroidJUnit4::class)
class PaymentHistoryQueryTest {
    private lateinit var backend: Backend
    private lateinit var client: UnifiedApiClient

    @Before
    fun setUp() {
        backend = Backend().start()
        val http = signedInHttp(backend)
        // This Retrofit has no converter or call adapter; every check here goes through
        // executeQueryRx and executeMutationRx on the GraphQL client.
        client = UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
            GraphQLClient(backend.graphqlUrl, http),
        )
    }

    @After
    fun tearDown() = backend.close()

    /** The query as the payment-history screen builds it: three years up to today, one page of 1000. */
    private fun history() = client.executeQueryRx(
        GetPaymentHistoryQuery(
            PaymentHistoryByFacilityIdInput(
                "fac-1", listOf("org-1"), Optional.Present(listOf(RawValueEnumTwo.OTTER, RawValueEnumTwo.CLOUD_KITCHENS)),
                LocalDate.now().withDayOfMonth(1).minusYears(3), LocalDate.now(), "Asia/Shanghai", Optional.Absent,
                PaginationInput(1000, Optional.Absent),
            ),
            "zh_CN",
        )
    ).blockingGet().paymentHistoryByFacilityId!!.paymentHistoryConnection.edges.map { it.node }

    @Test
    fun listsPaidOrdersNewestFirstAndAddsAPaidPurchase() {
        val before = history()
        // The backend seeds two paid orders, listed as 99 then 990 units, and the first of them
        // was paid with WeChat Pay.
        assertEquals(listOf(99, 990), before.map { it.paymentRecord.paidAmount.units })
        assertEquals(PaymentMethodType2.PAYMENT_METHOD_TYPE_WECHAT_PAY, before.first().paymentRecord.paymentMethodType)

        val record = client.executeMutationRx(
            MakePaymentForPlanMutation(
                PayForPlanInput(
                    "vas.bundle.order.p3m.store.chn.v0", PlanAssociatedEntity("store-1", EntitlementEntityType.STORE), "ALIPAY",
                    PaymentMethodType2.PAYMENT_METHOD_TYPE_ALI_PAY, "org-1", Optional.Absent, Optional.Absent,
                )
            )
        ).blockingGet().payForPlan.createPaymentResponse.paymentRecordId
        // The order is bought but still unpaid, so the list still holds only the two seeded
        // orders.
        assertEquals(2, history().size)
        backend.hooks.markPaymentPaid(record)
        val after = history()
        // The new 300-unit order now heads the list, ahead of both seeded ones.
        assertEquals(listOf(300, 99, 990), after.map { it.paymentRecord.paidAmount.units })
        // single() requires the new order's invoice to carry exactly one line item; the !! calls
        // fail the test if the line items or the product plan are missing.
        assertEquals("vasbundleorder", after.first().invoice.lineItems!!.single().descriptor.productPlan!!.productName)
    }
}
