package refund

import android.app.Activity
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.orders.RefundAgreedAction
import app.orders.RequestRejectReasonAction
import app.store3.FeedEvent
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.network.models.OrdersResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import orders2.OrderModel2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import valnevan.orderClient

/** The feed's refund request dialog (E8) for a seeded order with a customer's request. */
@RunWith(AndroidJUnit4::class)
class RefundDialogTest {
    private val backend = Backend().start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
    private val events = ArrayList<FeedEvent>()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        backend.close()
    }

    private fun requestedOrder(): OrderModel2 {
        val page: OrdersResponse = orderClient(backend).getOrderHistory(20, "fac-1", "", emptyList()).blockingGet()
        return page.orders().map { OrderModel2.Factory.create(it) }.first { it.customerOrder()?.delivery?.name == "order-1005" }
    }

    @Test
    fun showsTheCustomersReasonAndAnswersAcceptOrDeny() {
        val wrapper = RefundApplicationDialogWrapper(activity)
        scope.launch { wrapper.events.collect { events.add(it) } }
        val dialog = RefundDialog(activity, wrapper.dialogListener, requestedOrder())
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("退款原因等待时间太长", dialog.binding.textViewReason.text.toString())
        dialog.binding.buttonAccept.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.toString(), events.single() is RefundAgreedAction)

        // Past the buttons' debounce interval, deny asks for the reject reason.
        Thread.sleep(600)
        dialog.binding.buttonDeny.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, (events.last() as RequestRejectReasonAction).showRejectReason)
    }
}
