/*
 * Routes the order details bottom bar's clicks for one order. Each handler first records an
 * analytics event, either through the presenter's analytics or through the view model's
 * trackOrderAction, and then asks the view model to act on the captured order model. Rejecting a
 * refund instead opens a reason dialog, and its OrderDialogListener passes the rejection to the
 * view model.
 */
package orderdetails

import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.BottomSectionView
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialog
import orders2.AbstractOrderModel

/** The bottom bar's clicks: tracked, then handed to the view model. */
internal class OrderDetailsSectionListener(
  private val presenter: OrderDetailsPresenter,
  private val orderModel: AbstractOrderModel,
  private val viewModel: OrderDetailsViewModel,
) : BottomSectionView.BottomSectionListener {

  override fun onRefundAcceptClicked() {
    presenter.analytics.trackEvent("order_refund_approved", mapOf("source" to "order_detail"))
    viewModel.approveRefund(orderModel)
  }

  /**
   * This is bound to the accept-and-print button and calls printOrder, while the cancel variant
   * below calls reprintOrder, although both log the same reprint action.
   */
  override fun onReprintClicked() {
    viewModel.trackOrderAction("reprint", orderModel)
    viewModel.printOrder(orderModel)
  }

  override fun onReprintClickedForCancel() {
    viewModel.trackOrderAction("reprint", orderModel)
    viewModel.reprintOrder(orderModel)
  }

  override fun onMarkReadyClicked() {
    viewModel.trackOrderAction("mark_as_ready", orderModel)
    viewModel.markOrderReady(orderModel)
  }

  /** Asks for the reason, then rejects the refund request with it. */
  override fun onRejectClicked() {
    presenter.analytics.trackEvent("order_refund_reject", mapOf("source" to "order_detail"))
    // The analytics event is sent before this check, so it is logged even when the dialog stays
    // closed because the order has no delivery name.
    if (orderModel.customerOrder()?.delivery?.name == null) return
    RefundRejectReasonDialog(presenter.context, OrderDialogListener(orderModel, viewModel)).show()
  }

  override fun onMarkHandoffReadyClicked() {
    viewModel.trackOrderAction("confirm", orderModel)
    viewModel.confirmOrder(orderModel)
  }
}
