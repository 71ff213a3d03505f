/*
 * Places plan orders through the MakePaymentForPlan mutation on a fresh backend and marks them
 * paid, then feeds each record id to an OrderPaymentStatusViewModel backed by a RemoteDataSource.
 * The calls go in this order: bindArguments with the order and plan, then load(), then
 * settledState, which idles the main looper and samples the state until it leaves LOADING. The
 * ResetStatusTracker passed in carries a payment app's result to the model, so a FAIL set on it
 * before load() outweighs a record that reads paid.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus

import signin.signedInHttp
import android.os.Bundle
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.content.model.MakePaymentForPlanMutation
import app.errors.ErrorCallback
import app.facility.RemoteDataSource
import app.model3.EntitlementEntityType
import app.model3.PayForPlanInput
import app.model3.PaymentMethodType
import app.model3.PlanAssociatedEntity
import app.network.UnifiedApiClient
import app.network2.ApiClientRouter
import backend.Backend
import belnovel.ConfigStore
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import graphql.GraphQLClient
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import printer.resettracking.ResetStatusTracker
import retrofit2.Retrofit

/**
 * Payment status polling: the status screen's model polls the order's payment record from
 * the payment service once it is loaded: a paid record turns the screen to SUCCEED; a payment app
 * that came back with a failure turns it to FAIL even when the record reads paid.
 */
@RunWith(AndroidJUnit4::class)
class OrderPaymentStatusViewModelTest {
    private lateinit var backend: Backend
    private lateinit var client: UnifiedApiClient

    @Before
    fun setUp() {
        // A new backend per test, closed in tearDown, so one test's orders and requests never
        // reach another test.
        backend = Backend().start()
        // One signed-in HTTP client is shared by the REST and GraphQL clients.
        val http = signedInHttp(backend)
        client = UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
            GraphQLClient(backend.graphqlUrl, http),
        )
    }

    @After
    fun tearDown() = backend.close()

    private fun paidOrder(): String {
        // The mutation orders the plan for store-1 with Alipay; blockingGet waits for the answer,
        // and the payment record id it returns serves as the order id the model polls.
        val record = client.executeMutationRx(
            MakePaymentForPlanMutation(
                PayForPlanInput(
                    "vas.bundle.order.p3m.store.chn.v0", PlanAssociatedEntity("store-1", EntitlementEntityType.STORE), "ALIPAY",
                    PaymentMethodType.PAYMENT_METHOD_TYPE_ALI_PAY, "org-1", Optional.Absent, Optional.Absent,
                )
            )
        ).blockingGet().payForPlan.createPaymentResponse.paymentRecordId
        // The record is paid before the model exists, so the model's first poll already finds it
        // paid.
        backend.hooks.markPaymentPaid(record)
        return record
    }

    private fun loadedModel(orderId: String, tracker: ResetStatusTracker): OrderPaymentStatusViewModel {
        // Every ConfigStore call answers an empty string.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, _, _ -> "" } as ConfigStore
        val errors = object : ErrorCallback { override fun onError(error: Throwable) {} }
        // The same client fills both of the router's client slots.
        val model = OrderPaymentStatusViewModel(RemoteDataSource(ApiClientRouter(client, client, config), Gson(), errors), tracker)
        // The model is bound with the order and plan keys before load() is called.
        model.bindArguments(Bundle().apply {
            putString("orderId", orderId)
            putString("paymentType", "plan")
            putString("paymentTypeValue", "vas.bundle.order.p3m.store.chn.v0")
        }, true)
        return model
    }

    private fun settledState(model: OrderPaymentStatusViewModel): OrderPaymentStatusViewModel.State {
        // Up to 50 rounds of looper idle and a 100 ms sleep, about five seconds, after which the
        // last state is returned as it is, so a model still in LOADING fails the assertion and
        // does not hang.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = model.state.value!!.state()
            if (state != OrderPaymentStatusViewModel.State.LOADING) return state
            Thread.sleep(100)
        }
        return model.state.value!!.state()
    }

    @Test
    fun paidRecordSucceedsUnlessThePaymentAppFailed() {
        val paid = loadedModel(paidOrder(), ResetStatusTracker())
        paid.load()
        assertEquals(OrderPaymentStatusViewModel.State.SUCCEED, settledState(paid))

        val tracker = ResetStatusTracker()
        val failed = loadedModel(paidOrder(), tracker)
        // FAIL is recorded before load(), as a payment app that returned a failure would do, so
        // the model ends at FAIL even though the record reads paid.
        tracker.history.setValue(1L, ResetStatusTracker.ResetStatus.FAIL)
        failed.load()
        assertEquals(OrderPaymentStatusViewModel.State.FAIL, settledState(failed))
    }
}
