/*
 * Runs the payment fragment and the payment status fragment in ScreenHost for a signed-in world.
 * wire() registers an inject hook that builds each fragment's view model and presenter from one
 * RemoteDataSource and keeps the status screen's model in status. openPlan starts the payment
 * screen for a plan and waits until its pay button is enabled; payAndFollow clicks the button,
 * waits for navigation to the status screen and returns that screen's orderId argument. The Alipay
 * app is present only after installAlipay registers an activity for alipays links. AlipayStandIn
 * records the orders handed to it and is reset after each test.
 */
package com.zaldavan.otter.mobile.screen.payment.payment

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.errors.ErrorCallback
import app.facility.RemoteDataSource
import app.payment.alipay.AlipayPaymentSdk
import app.ui.binding2.PaymentBinding
import com.alipay.sdk.app.AlipayStandIn
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusFragment
import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusPresenter
import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusViewModel
import databinding.OrderPaymentStatusBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.ActivityPaymentChannel
import printer.resettracking.ResetStatusTracker
import signin.ScreenHost
import signin.ScreenHost.Companion.screen
import signin.ScreenHostApp
import signin.SignInWorld

/**
 * Buy a plan: the payment screen loads the plan by name (price, Alipay and WeChat Pay) and its
 * pay button orders the plan and hands the order to Alipay; the status screen then follows the
 * payment record: left unpaid (Alipay answers cancelled) it stays unpaid, paid it says so. The
 * printer SIM plan loads through the plans-by-product query; without the Alipay app the screen says
 * the payment app is missing and orders nothing.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class PaymentScreenTest {
    private val world = SignInWorld()
    private val userId = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0002"
    /**
     * Set by the inject hook each time a status fragment is created, so after a second payment it
     * holds the newest screen's model.
     */
    private lateinit var status: OrderPaymentStatusViewModel
    /**
     * One tracker, feeding the world's analytics sink, serves both presenters.
     */
    private val tracker = app.analytics.setup.AnalyticsTracker(world.analyticsSink, true)

    @Before
    fun wire() {
        val tokens = world.backend.hooks.issueTokens(userId)
        // The account must be in the session before any screen loads, since the payment view model
        // reads the session.
        world.session.addAccount(userId, userId, tokens.accessToken, tokens.refreshToken, "org-1")
        val remote = RemoteDataSource(world.router, world.gson, object : ErrorCallback { override fun onError(error: Throwable) {} })
        // The Alipay SDK is the only payment method in the presenter's map, keyed
        // PAYMENT_METHOD_TYPE_ALI_PAY.
        ScreenHost.inject = { f ->
            if (f is PaymentFragment) {
                ScreenHost.provide(f, PaymentViewModel(world.session, remote))
                PaymentPresenter(f, ActivityPaymentChannel(f.requireActivity()),
                    ImmutableMap.of("PAYMENT_METHOD_TYPE_ALI_PAY", AlipayPaymentSdk(f.requireActivity())), tracker)
            }
            if (f is OrderPaymentStatusFragment) {
                // Each status screen gets a fresh tracker, so no earlier payment result carries
                // into it.
                status = OrderPaymentStatusViewModel(remote, ResetStatusTracker())
                ScreenHost.provide(f, status)
                OrderPaymentStatusPresenter(f, tracker)
            }
        }
    }

    @After
    fun close() {
        world.close()
        // AlipayStandIn is read through static calls, so it is reset to keep one test's orders and
        // paid marks out of the next.
        AlipayStandIn.reset()
    }

    /** An app that opens alipays:// links, as the Alipay app does. */
    private fun installAlipay() {
        val launcher = ComponentName("alipay.standin", "alipay.standin.Launcher")
        shadowOf(world.app.packageManager).addActivityIfNotPresent(launcher)
        // After this, a VIEW intent with an alipays URI resolves to the launcher; without it, as
        // in the second test, the screen reports that the app is missing.
        shadowOf(world.app.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("alipays")
        })
    }

    private fun openPlan(plan: String = "vas.bundle.operate.p12m.store.chn.v0", price: String = "990"): Pair<androidx.navigation.fragment.NavHostFragment, PaymentBinding> {
        val host = ScreenHost.start(R.id.paymentFragment, Bundle().apply {
            putString("entityId", "store-1")
            putString("entityType", "STORE")
            putString("paymentType", "plan")
            putString("paymentTypeValue", plan)
        })
        val binding = (host.screen() as PaymentFragment).binding as PaymentBinding
        // The pay button is enabled only once the plan has loaded, so this wait also covers the
        // plan query.
        ScreenHost.waitUntil { binding.payButton.isEnabled }
        // The price is matched as a substring of the formatted amount, for example 990; the two
        // list rows are Alipay and WeChat Pay.
        assertTrue(binding.amountText.text.toString(), binding.amountText.text.contains(price))
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        return host to binding
    }

    private fun payAndFollow(host: androidx.navigation.fragment.NavHostFragment): String {
        ((host.screen() as PaymentFragment).binding as PaymentBinding).payButton.performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.orderPaymentStatusFragment }
        assertEquals(R.id.orderPaymentStatusFragment, host.navController.currentDestination?.id)
        // The status screen's orderId argument is the id the order was placed under.
        return host.navController.currentBackStackEntry!!.arguments!!.getString("orderId")!!
    }

    @Test
    fun anUnpaidOrderStaysUnpaidAndAPaidOneSucceeds() {
        installAlipay()
        val (host, _) = openPlan()
        val cancelled = payAndFollow(host)
        // Alipay received one order string, built from the cancelled order's id.
        assertEquals(listOf("stand-in-payment:$cancelled"), AlipayStandIn.orders())
        ScreenHost.waitUntil { world.backend.requests("getPaymentRecordByRecordId").isNotEmpty() }
        // The record has been polled but is still PAYMENT_STATE_OPEN, so the model stays in
        // LOADING.
        assertEquals(OrderPaymentStatusViewModel.State.LOADING, status.state.value!!.state())
        assertEquals("PAYMENT_STATE_OPEN", world.backend.hooks.payments().single().get("state").asString)

        // Back on the payment screen, markPaid is given the prefix that every order string here
        // starts with, so the next Alipay answer reads paid.
        host.navController.popBackStack()
        ScreenHost.idle()
        AlipayStandIn.markPaid("stand-in-payment:")
        val paid = payAndFollow(host)
        // The backend record is marked paid as well, and the status title must then show
        // payment_succeed.
        world.backend.hooks.markPaymentPaid(paid)
        ScreenHost.waitUntil { status.state.value?.state() == OrderPaymentStatusViewModel.State.SUCCEED }
        val shown = ((host.screen() as OrderPaymentStatusFragment).binding as OrderPaymentStatusBinding).titleView.text.toString()
        assertEquals(world.app.getString(R.string.payment_succeed), shown)
        // Both orders reached Alipay, in the order they were placed.
        assertEquals(listOf("stand-in-payment:$cancelled", "stand-in-payment:$paid"), AlipayStandIn.orders())
    }

    @Test
    fun withoutTheAlipayAppNothingIsOrdered() {
        // The printer SIM plan comes from the plans-by-product query instead of the plan by name.
        val (_, binding) = openPlan("printersim", "120")
        // Exactly one PlansByProduct request shows that printersim loaded through that query.
        assertEquals(1, world.backend.requests("PlansByProduct").size)
        binding.payButton.performClick()
        ScreenHost.idle()
        val snackbar = binding.rootLayout.rootView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)
        // With no app that resolves alipays links, the click shows the vendor-not-installed
        // snackbar.
        assertEquals(world.app.getString(R.string.payment_payment_vendor_app_not_installed_error), snackbar?.text?.toString())
        // No payment record was created on the backend.
        assertTrue(world.backend.hooks.payments().isEmpty())
    }
}
