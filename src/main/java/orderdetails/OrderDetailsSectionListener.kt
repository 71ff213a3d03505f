package orderdetails

import androidx.compose.ui.platform.o2_2
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view.BottomSectionView
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectDialog
import com.google.common.collect.ImmutableMap
import orders2.OrderModel
import `as`.trackOrderAction

internal class OrderDetailsSectionListener(
  presenter: OrderDetailsPresenter,
  orderModel: OrderModel,
  viewModel: OrderDetailsViewModel
) : BottomSectionView.BottomSectionListener {

  private val presenter = presenter
  private val orderModel = orderModel
  private val viewModel = viewModel

  /**
   * Analytics are recorded before the view model call, so a failed approval is still tracked.
   */
  override fun onRefundAcceptClicked() {
    o2_2.e0(presenter.analytics, "refund_approved", ImmutableMap.of("source", "order_detail"))
    presenter.analytics.track("order_refund_approved", ImmutableMap.of("source", "order_detail"))
    viewModel.approveRefund(orderModel)
  }

  /**
   * Tracked as "reprint" but calls printOrder, while the cancel variant calls reprintOrder.
   */
  override fun onReprintClicked() {
    presenter.analytics.trackOrderAction(orderModel, "reprint")
    viewModel.printOrder(orderModel)
  }


  override fun onReprintClickedForCancel() {
    presenter.analytics.trackOrderAction(orderModel, "reprint")
    viewModel.reprintOrder(orderModel)
  }

  override fun onMarkReadyClicked() {
    presenter.analytics.trackOrderAction(orderModel, "mark_as_ready")
    viewModel.markOrderReady(orderModel)
  }

  /**
   * Analytics are recorded even when the order or its id is missing. In that case the method
   * returns without showing the dialog.
   */
  override fun onRejectClicked() {
    o2_2.e0(presenter.analytics, "refund_reject", ImmutableMap.of("source", "order_detail"))
    presenter.analytics.track("order_refund_reject", ImmutableMap.of("source", "order_detail"))
    val orderDetails = orderModel.details().order()
    val orderId = orderDetails?.id()

    if (orderDetails == null || orderId == null) {
      return
    }

    RefundRejectDialog(presenter.context, OrderDialogListener(orderModel, viewModel)).show()
  }

  /**
   * Tracked under the action name "confirm" and handled by confirmOrder.
   */
  override fun onMarkHandoffReadyClicked() {
    presenter.analytics.trackOrderAction(orderModel, "confirm")
    viewModel.confirmOrder(orderModel)
  }
}
