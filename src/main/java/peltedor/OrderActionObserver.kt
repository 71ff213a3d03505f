/*
 * Turns the results of an order action stream into user feedback for the order feed. A success
 * shows a short toast and asks the presenter to refresh. A failure replaces any open action
 * snackbar with one that offers a dismiss button and a contact-support action. Stream errors go to
 * the presenter's error handler first and are then rendered through onNext as a FAILED state with
 * no message.
 */
package peltedor

import android.widget.Toast
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.valrerio.otter_merchant.R
import app.ui.binding.ScopeHolder
import snackbar.SnackbarFactory
import java.util.ArrayList

class OrderActionObserver(
    @JvmField val presenter: PelteDorPresenter2,
    @JvmField val holder: ScopeHolder,
    @JvmField val scope: AutoDisposeScope,
) : io.reactivex.rxjava3.observers.b_2<OrderActionState>() {
    /**
     * Completion gives no feedback; only emitted states and errors are shown.
     */
    override fun onComplete() {}

    override fun onError(throwable: Throwable) {
        presenter.errorHandler.handle(throwable)
        val stateType = OrderActionState.StateType.FAILED
        // Builder check for required attributes; stateType is always set here
        val initBits = 1L.inv() and 1L
        if (initBits != 0L) {
            val attributes = ArrayList<String>()
            if ((initBits and 1L) != 0L) {
                attributes.add("stateType")
            }
            throw IllegalStateException(
                androidx.appcompat.widget.i0_2.g(
                    "Cannot build OrderActionState, some of required attributes are not set ",
                    attributes
                )
            )
        }
        // The error message here is null, so if this state reaches the message branch of onNext,
        // the generic order error text is shown instead of details from the throwable.
        onNext(ImmutableOrderActionState(null, stateType, null))
    }

    override fun onNext(orderActionState: OrderActionState) {
        val context = presenter.context
        // Ordinal 1 is handled as success and ordinal 2 as failure; any other ordinal produces no
        // feedback at all.
        when (orderActionState.stateType.ordinal) {
            1 -> {
                // A duration of 0 is Toast.LENGTH_SHORT, and emitting 1L on refreshes asks the
                // feed to reload after the action succeeded.
                Toast.makeText(context, R.string.order_operate_succeed, 0).show()
                presenter.refreshes.onNext(1L)
            }
            2 -> {
                val snackbar = presenter.actionSnackbar
                snackbar?.b(3)

                var errorMessage =
                    orderActionState.errorMessage
                // allMatch on an empty stream returns true, so an empty message and one like "  "
                // fall back to the generic text, just as null does.
                if (errorMessage == null || errorMessage.codePoints().allMatch { Character.isWhitespace(it) }) {
                    errorMessage = context.getString(R.string.order_generic_error)
                }

                // The new snackbar is stored back on the presenter, so the next failure finds it
                // in actionSnackbar; OrderListEvent with code 3 is passed alongside the
                // contact-support label.
                presenter.actionSnackbar = SnackbarFactory.create(
                    holder.rootLayout,
                    0, errorMessage,
                    R.string.button_dismiss,
                    true,
                    context.getString(R.string.order_contact_support),
                    OrderListEvent(presenter, scope, 3)
                )
                presenter.actionSnackbar.n()
            }
        }
    }
}
