package com.zaldavan.otter.mobile.feature.ordermanagernative.view

import android.content.Context
import app.orders.RefundDeniedAction
import app.orders.RefundState
import app.orders.RequestRejectReasonAction
import app.store3.ActionBus
import app.store3.FeedEvent
import orders2.AbstractOrderModel

/**
 * The feed's refund reject-reason dialog: submit emits [RefundDeniedAction] with the selected
 * reason for the order the state names; cancel closes it.
 */
class RefundRejectReasonDialogWrapper(val context: Context) : ActionBus<RefundState, FeedEvent>() {

  var dialog: RefundRejectReasonDialog? = null

  /** The order whose refund is being rejected (set from the state that shows the dialog). */
  var orderModel: AbstractOrderModel? = null

  internal val dialogClickListener = object : RefundRejectReasonDialog.RefundRejectReasonDialogClickListener {
    override fun onDismissPositive(dialog: RefundRejectReasonDialog) {
      val order = orderModel
      val reason = dialog.selectedReasonText
      if (order != null && reason != null) {
        events.tryEmit(RefundDeniedAction(order, reason))
      }
      dialog.dismiss()
    }

    override fun onDismissNegative(dialog: RefundRejectReasonDialog) {
      orderModel?.let { events.tryEmit(RequestRejectReasonAction(showRejectReason = false, orderModel = it)) }
      dialog.dismiss()
    }
  }
}
