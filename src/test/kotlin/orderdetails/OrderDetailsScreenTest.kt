package orderdetails

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.OrderDetailsFragment
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.ReasonSelectionView
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.runUntil
import valnevan.card
import start.closeApp
import valnevan.ordersTab

/**
 * Order details v2 (E7) from the app's start (the Orders tab, an order's card): the screen shows
 * the stand-in's order (eater, items); its primary button accepts and prints (E3) or, on a
 * preparing order, marks it ready (E4); its reprint button prints the ticket again (E6); on a customer's refund request it
 * approves the refund (E8) or denies it with a reason (E5).
 */
@RunWith(AndroidJUnit4::class)
class OrderDetailsScreenTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        closeApp()
        backend.close()
    }

    /** From the app's start: the Orders tab, then the card of [customer]'s order, until its items show. */
    private fun open(customer: String): OrderDetailsFragment {
        val feed = ordersTab(app, backend)
        card(feed, customer).findViewById<View>(R.id.container_order_item).performClick()
        val host = feed.parentFragmentManager
        runUntil { (host.primaryNavigationFragment as? OrderDetailsFragment)?.let { items(it).isNotEmpty() } == true }
        return host.primaryNavigationFragment as OrderDetailsFragment
    }

    private fun waitUntil(done: () -> Boolean) = runUntil(done)

    private fun items(screen: OrderDetailsFragment) =
        screen.binding!!.customerItemsSection.findViewById<android.widget.TextView>(R.id.text_view_items_number).text.toString()

    private fun status(orderId: String) = backend.state.rows("orders").first { it["id"].asString == orderId }["status"].asString

    @Test
    fun showsTheOrderAndAcceptsAndPrintsIt() {
        val screen = open("张先生")
        assertEquals("共 2 件商品", items(screen))
        assertEquals("张先生 13900000011", screen.binding!!.courierSection.binding.textViewEaterName.text.toString())
        val primary = screen.binding!!.bottomSection.binding.buttonPrimary
        assertEquals("接单并打印", primary.text.toString())

        primary.performClick()
        waitUntil { primary.text.toString() == "出餐完成" }
        assertEquals("出餐完成", primary.text.toString())
        assertEquals("PREPARING", status("order-1001"))
        assertEquals(listOf("kitchen"), backend.state.rows("printJobs").map { it["kind"].asString })

        // Re-print (E6) from the screen's reprint button: one more ticket, and the screen says so.
        screen.binding!!.actionButton.performClick()
        waitUntil { backend.state.rows("printJobs").size == 2 }
        assertEquals(2, backend.state.rows("printJobs").size)
        assertEquals(app.getString(R.string.order_operate_succeed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPreparingOrdersButtonMarksItReady() {
        val primary = open("陈先生").binding!!.bottomSection.binding.buttonPrimary
        assertEquals("出餐完成", primary.text.toString())

        primary.performClick()
        waitUntil { status("order-1003") == "READY" }
        assertEquals("READY", status("order-1003"))
    }

    private fun refund(orderId: String) = backend.state.rows("orders").first { it["id"].asString == orderId }["refund"].asJsonObject

    @Test
    fun aRefundRequestIsApprovedFromTheDetails() {
        val bottom = open("孙先生").binding!!.bottomSection.binding
        assertEquals(app.getString(R.string.refund_application_accept), bottom.buttonPrimary.text.toString())

        bottom.buttonPrimary.performClick()
        waitUntil { status("order-1005") == "CANCELED" }
        assertEquals("REFUND_APPLICATION_STATUS_APPROVED", refund("order-1005")["status"].asString)
        assertEquals("CANCELED", status("order-1005"))
    }

    @Test
    fun denyingARefundWaitsForAReasonThenRejectsWithIt() {
        val deny = open("孙先生").binding!!.bottomSection.binding.buttonSecondary
        assertEquals(app.getString(R.string.refund_application_deny), deny.text.toString())
        deny.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is RefundRejectReasonDialog }
        val dialog = ShadowDialog.getLatestDialog() as RefundRejectReasonDialog
        val submit = dialog.findViewById<View>(R.id.button_submit)
        // No reason chosen yet: the dialog's submit stays disabled.
        assertEquals(false, submit.isEnabled)

        val reasons = dialog.findViewById<ViewGroup>(R.id.view_reason_selection).getChildAt(0) as ViewGroup
        waitUntil { reasons.childCount == ReasonSelectionView.Reason.values().size }
        reasons.getChildAt(1).performClick()
        waitUntil { submit.isEnabled }
        submit.performClick()
        waitUntil { refund("order-1005")["status"].asString != "REFUND_APPLICATION_STATUS_REQUESTED" }
        assertEquals("REFUND_APPLICATION_STATUS_REJECTED", refund("order-1005")["status"].asString)
        assertEquals("MEAL_BEGUN", refund("order-1005")["restaurantNote"].asString)
        assertEquals("PREPARING", status("order-1005"))
    }
}
