/*
 * Opens the Orders tab from the app's start against an in-process Backend and taps the action
 * button on the card with the given customer name. It then waits with runUntil for the latest
 * dialog to be a RefundDialog before reading its bound views. Backend state is edited through
 * withState before the tab opens, so the feed loads the changed order-1005. refund() reads that
 * order's refund object back from the backend rows to check what accepting did. stop closes the
 * app before the backend.
 */
package refund

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import start.runUntil
import valnevan.card
import start.closeApp
import valnevan.ordersTab

/**
 * From the app's start (the Orders tab): the card of an order with a customer's refund request
 * opens the refund request dialog with the customer's reason; accepting it approves the refund on
 * the backend.
 */
@RunWith(AndroidJUnit4::class)
class RefundDialogTest {
    /**
     * Started per test instance; each test opens its own feed on it.
     */
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        // The app is closed before the backend it talks to.
        closeApp()
        backend.close()
    }

    /**
     * Re-read on each call, so runUntil sees the status change as soon as the backend applies it.
     */
    private fun refund() = backend.state.rows("orders").first { it["id"].asString == "order-1005" }["refund"].asJsonObject

    @Test
    fun theCardsRefundRequestShowsTheReasonAndIsApproved() {
        val feed = ordersTab(app, backend)
        card(feed, "孙先生").findViewById<android.view.View>(R.id.button_action).performClick()
        runUntil { ShadowDialog.getLatestDialog() is RefundDialog }
        val dialog = ShadowDialog.getLatestDialog() as RefundDialog
        assertEquals("退款原因等待时间太长", dialog.binding.textViewReason.text.toString())

        dialog.binding.buttonAccept.performClick()
        // Polls until the status leaves REQUESTED, then checks that it became APPROVED rather than
        // any other status.
        runUntil { refund()["status"].asString != "REFUND_APPLICATION_STATUS_REQUESTED" }
        assertEquals("REFUND_APPLICATION_STATUS_APPROVED", refund()["status"].asString)
        // Approving the refund also sets the order's own row to CANCELED.
        assertEquals("CANCELED", backend.state.rows("orders").first { it["id"].asString == "order-1005" }["status"].asString)
    }

    /** A refund request without the customer's reason shows the label alone. */
    @Test
    fun aRefundRequestWithoutAReasonShowsNoReasonText() {
        // Edits backend state before the tab loads, so the card's order carries a refund object
        // with no reason field.
        backend.withState { it.rows("orders").first { row -> row["id"].asString == "order-1005" }["refund"].asJsonObject.remove("reason") }
        val feed = ordersTab(app, backend)
        card(feed, "孙先生").findViewById<android.view.View>(R.id.button_action).performClick()
        runUntil { ShadowDialog.getLatestDialog() is RefundDialog }
        val dialog = ShadowDialog.getLatestDialog() as RefundDialog
        assertEquals("退款原因", dialog.binding.textViewReason.text.toString())
    }

    /** The refund total adds each refunded item's whole price times its quantity: 28.50 × 2 + 4.00. */
    @Test
    fun theRefundTotalAddsEveryItemsPriceTimesItsQuantity() {
        // Adds two item lines to the refund: 28.50 × 2 = 57.00, plus 4.00 × 1, gives 61.00.
        backend.withState {
            val refund = it.rows("orders").first { row -> row["id"].asString == "order-1005" }["refund"].asJsonObject
            refund.add("items", com.google.gson.JsonParser.parseString(
                """[{ "name": "牛肉面", "quantity": 2, "price": "28.50" }, { "name": "可乐", "quantity": 1, "price": "4.00" }]"""))
        }
        val feed = ordersTab(app, backend)
        card(feed, "孙先生").findViewById<android.view.View>(R.id.button_action).performClick()
        runUntil { ShadowDialog.getLatestDialog() is RefundDialog }
        val dialog = ShadowDialog.getLatestDialog() as RefundDialog
        // The total is shown with the CN¥ prefix and two decimals.
        assertEquals("CN¥61.00", dialog.binding.textViewTotalRefund.text.toString())
    }
}
