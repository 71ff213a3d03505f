/*
 * Shows refund outcome snackbars on the given layout and exposes the two supplied actions
 * unchanged for the consumers to run.
 */
package app.orders.refund

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Action
import snackbar.SnackbarFactory

class RefundCallbacksImpl(
  linearLayout: ConstraintLayout,
  override val rejectAction: Action,
  override val acceptAction: Action,
  private val showSuccessMessage: Boolean
) : RefundCallbacks {
  private val view: View = linearLayout

  override fun showAccepted() {
    SnackbarFactory.createInfoSnackbar(
      view,
      if (showSuccessMessage) R.string.order_refund_snack_bar_agree_success else R.string.order_refund_snack_bar_reject_success,
      R.string.button_dismiss
    ).show()
  }

  override fun showRejected() {
    SnackbarFactory.createErrorSnackbar(
      view,
      R.string.order_refund_snack_bar_failed
    ).show()
  }
}
