/*
 * Loads a facility's payment history from a fake backend started fresh for each test and hands it
 * to the history view model the way the screen's load does. The test first queries the payment
 * service directly, maps each edge with the same data source the view model uses, and passes the
 * result to OrderLoadHandler. It then checks the view model's month-keyed order map. Finally it
 * sends a failure to the same model and checks that the failure replaces the earlier months.
 */
package com.zaldavan.otter.mobile.screen.payment.history

import signin.signedInHttp
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.content.model.GetPaymentHistoryQuery
import app.errors.ErrorCallback
import app.facility.RemoteDataSource
import app.model3.PaginationInput
import app.model3.PaymentHistoryByFacilityIdInput
import app.model3.PaymentMethodType2
import app.model3.RawValueEnumTwo
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import app.network2.ServiceType
import backend.Backend
import belnovel.ConfigStore
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import coupon.LineItemProductType
import coupon.PaymentHistoryOrdersResponse
import graphql.GraphQLClient
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import organization2.OrganizationRepository
import result.Failure
import result.SingleValue
import retrofit2.Retrofit

/**
 * I3 (payment history): the facility's paid orders, read from the payment service and mapped as
 * the history screen maps them, land in one slot per month from the earliest paid month through
 * this month (empty months too); a failed load leaves no months and carries its error.
 */
@RunWith(AndroidJUnit4::class)
class PaymentHistoryOrderLoadTest {
    /**
     * Started in setUp and closed in tearDown, so each test runs against its own backend state.
     */
    private lateinit var backend: Backend
    /**
     * Used twice: to query and map the orders in the test, and as the view model's data source.
     */
    private lateinit var payments: RemoteDataSource

    @Before
    fun setUp() {
        backend = Backend().start()
        val http = signedInHttp(backend)
        // One client serves both REST, through Retrofit at the backend's base URL, and GraphQL;
        // both use the same signed-in HTTP client.
        val client = UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
            GraphQLClient(backend.graphqlUrl, http),
        )
        // A dynamic proxy that answers every ConfigStore call with the same fixed value, so the
        // router can be built without any real settings.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, _, _ -> "" } as ConfigStore
        // Errors reported to this callback are dropped, so only the assertions decide the outcome.
        payments = RemoteDataSource(ApiClientRouter(client, client, config), Gson(), object : ErrorCallback {
            override fun onError(error: Throwable) {}
        })
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Every call on the organization repository proxy throws UnsupportedOperationException; the
     * order-load path driven here is expected not to touch it.
     */
    private fun model() = PaymentHistoryViewModel(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrganizationRepository::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as OrganizationRepository,
        payments,
    )

    @Test
    fun paidOrdersFillTheirMonthsThroughThisMonth() {
        // Asks for the whole range from the first day of the month three years back through today,
        // in the system zone, with one page of up to 1000 entries. For example, a run on the 15th
        // of a month starts the range on the 1st of that month three years earlier.
        val data = payments.apiService.clientFor(ServiceType.PAYMENT_CENTRAL).executeQueryRx(
            GetPaymentHistoryQuery(
                PaymentHistoryByFacilityIdInput(
                    "fac-1", listOf("org-1"), Optional.Present(listOf(RawValueEnumTwo.OTTER, RawValueEnumTwo.CLOUD_KITCHENS)),
                    LocalDate.now().withDayOfMonth(1).minusYears(3), LocalDate.now(), ZoneId.systemDefault().id,
                    Optional.Absent, PaginationInput(1000, Optional.Absent),
                ),
                "zh_CN",
            )
        ).blockingGet().paymentHistoryByFacilityId!!.paymentHistoryConnection
        val model = model()
        // mapNotNull drops any edge that toPaymentHistoryOrder maps to null before the orders
        // reach the handler.
        OrderLoadHandler(model).accept(SingleValue(
            PaymentHistoryOrdersResponse(data.edges.mapNotNull { payments.toPaymentHistoryOrder(it) }, data.pageInfo)))
        // The handler's state update is posted to the main looper, so it must be idled before
        // viewState is read.
        shadowOf(Looper.getMainLooper()).idle()

        val state = model.viewState.value!!
        // March of the seeded year is the earliest paid month in the backend data, so the expected
        // keys start there.
        val march = LocalDate.of(2026, 3, 1)
        // Each month from March through the first of the current month is included. For example, a
        // current month seven months after March gives eight keys.
        val months = generateSequence(march) { it.plusMonths(1) }.takeWhile { !it.isAfter(LocalDate.now().withDayOfMonth(1)) }.toList()
        // Comparing lists rather than sets also checks that the keys come in ascending month
        // order.
        assertEquals(months, state.orderMap.keys.toList())
        assertEquals(false, state.isLoading)
        // single() also asserts that March holds exactly one order.
        val operate = state.orderMap[march]!!.single()
        assertEquals(PaymentMethodType2.PAYMENT_METHOD_TYPE_ALI_PAY, operate.paymentMethodType)
        assertEquals("经营套餐（12 个月）", operate.lineItemLocalizedName)
        assertEquals(LineItemProductType.UNKNOWN, operate.lineItemProductType)
        // A second paid month, and the empty April below, show that months without orders still
        // get a slot.
        assertEquals(1, state.orderMap[LocalDate.of(2026, 9, 1)]!!.size)
        assertEquals(0, state.orderMap[LocalDate.of(2026, 4, 1)]!!.size)

        val failure = RuntimeException("payment service down")
        // The same model receives the failure, so this checks that a failed load clears months
        // filled by an earlier success.
        OrderLoadHandler(model).accept(Failure<Any>(failure))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptySet<LocalDate>(), model.viewState.value!!.orderMap.keys)
        // error() must return the very exception that was passed in.
        assertEquals(failure, model.viewState.value!!.error())
    }
}
