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
 * Order details v2 from the app's start (the Orders tab, an order's card): the screen shows
 * the stand-in's order (eater, items); its primary button accepts and prints or, on a
 * preparing order, marks it ready; its reprint button prints the ticket again; on a customer's refund request it
 * approves the refund or denies it with a reason. A refused accept or mark ready shows the
 * failure's message.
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

    /** The names the items list shows. */
    private fun itemNames(screen: OrderDetailsFragment): List<String> {
        val list = screen.binding!!.customerItemsSection.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list_customer_items)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.text_view_item_name).text.toString() }
    }

    private fun snackbar(screen: OrderDetailsFragment) =
        screen.requireActivity().findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** A copy of the stand-in's order [from] as order [id] of [customer] with items named [names], then a change to it. */
    private fun addOrder(from: String, id: String, customer: String, vararg names: String) = backend.withState { state ->
        val orders = state.db.getAsJsonArray("orders")
        val copy = orders.map { it.asJsonObject }.first { it["id"].asString == from }.deepCopy()
        copy.addProperty("id", id)
        copy.getAsJsonObject("customer").addProperty("name", customer)
        val items = com.google.gson.JsonArray()
        names.forEachIndexed { i, name -> items.add(com.google.gson.JsonObject().apply { addProperty("name", name); addProperty("quantity", i + 1); addProperty("price", "9.00") }) }
        copy.add("items", items)
        orders.add(copy)
    }

    private fun setStatus(orderId: String, status: String) =
        backend.withState { it.rows("orders").first { row -> row["id"].asString == orderId }.addProperty("status", status) }

    /** A new order's details list its items by name and show one button; accepting it once it was cancelled meanwhile says it failed. */
    @Test
    fun listsTheItemsByNameAndARefusedAcceptSaysItFailed() {
        addOrder("order-1001", "order-3021", "黄女士", "酸辣粉", "冰粉", "红糖糍粑")
        val screen = open("黄女士")
        assertEquals("共 3 件商品", items(screen))
        assertEquals(listOf("酸辣粉", "冰粉", "红糖糍粑"), itemNames(screen))
        val bottom = screen.binding!!.bottomSection.binding
        assertEquals("接单并打印", bottom.buttonPrimary.text.toString())
        assertEquals(View.GONE, bottom.buttonSecondary.visibility)

        setStatus("order-3021", "CANCELED")
        bottom.buttonPrimary.performClick()
        waitUntil { snackbar(screen) != null }
        assertEquals(app.getString(R.string.order_action_failed), snackbar(screen))
        assertEquals("接单并打印", bottom.buttonPrimary.text.toString())
        assertEquals(0, backend.state.rows("printJobs").size)
    }

    /** Marking ready an order whose station the order no longer has shows the station's message. */
    @Test
    fun aRefusedMarkReadyShowsTheStationsMessage() {
        addOrder("order-1003", "order-3022", "马先生", "麻辣香锅", "米饭")
        val screen = open("马先生")
        assertEquals(listOf("麻辣香锅", "米饭"), itemNames(screen))
        val primary = screen.binding!!.bottomSection.binding.buttonPrimary
        assertEquals("出餐完成", primary.text.toString())

        backend.withState { state ->
            val stations = state.rows("orders").first { it["id"].asString == "order-3022" }.getAsJsonObject("stations")
            stations.keySet().toList().forEach { stations.remove(it) }
        }
        primary.performClick()
        waitUntil { snackbar(screen) != null }
        assertEquals("档口不存在", snackbar(screen))
        assertEquals("PREPARING", status("order-3022"))
    }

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

        // Re-print from the screen's reprint button: one more ticket, and the screen says so.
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

    /** A dine-in order whose ticket failed to print still asks for action: the header shows the action-required colour. */
    @Test
    fun aDineInOrdersFailedPrintShowsTheActionRequiredHeader() {
        addOrder("order-1006", "order-3023", "高女士", "凉面")
        backend.withState { it.rows("orders").first { row -> row["id"].asString == "order-3023" }.addProperty("ofoSlug", "dine-in") }
        val screen = open(app.getString(R.string.order_feeds_item_identifier_dine_in))
        assertEquals(app.getColor(R.color.colorOnOrderDetailsHeaderActionRequireBackground), (screen.binding!!.appBar.background as android.graphics.drawable.ColorDrawable).color)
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

    /** Once the refund is denied the order offers its next step, and the deny button is gone. */
    @Test
    fun aDeniedRefundHidesTheDenyButton() {
        val bottom = open("孙先生").binding!!.bottomSection.binding
        bottom.buttonSecondary.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is RefundRejectReasonDialog }
        val dialog = ShadowDialog.getLatestDialog() as RefundRejectReasonDialog
        val reasons = dialog.findViewById<ViewGroup>(R.id.view_reason_selection).getChildAt(0) as ViewGroup
        waitUntil { reasons.childCount == ReasonSelectionView.Reason.values().size }
        reasons.getChildAt(1).performClick()
        val submit = dialog.findViewById<View>(R.id.button_submit)
        waitUntil { submit.isEnabled }
        submit.performClick()
        waitUntil { bottom.buttonPrimary.text.toString() != app.getString(R.string.refund_application_accept) }
        assertEquals(View.GONE, bottom.buttonSecondary.visibility)
    }
}
