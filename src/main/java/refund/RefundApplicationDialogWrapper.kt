package refund

import android.content.Context
import app.orders.RefundState
import app.store3.ActionBus
import app.store3.FeedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Typed by RefundState and FeedEvent; ApplicationStateJob emits refund requests through this bus's
 * events.
 */
class RefundApplicationDialogWrapper(private val context: Context) : ActionBus<RefundState, FeedEvent>() {

    /**
     * Starts null; check it before any dialog call.
     */
    private var dialog: RefundDialog? = null

    private val onDialogClickListener =
        object : RefundDialog.RefundDialogListener {
            override fun onPositiveBtnClick(dialog: RefundDialog) {
                runBlocking {
                    withContext(Dispatchers.Main) { null }
                }
            }

            override fun onNegativeBtnClick(dialog: RefundDialog) {
                runBlocking {
                    withContext(Dispatchers.Main) { null }
                }
            }
        }

}
