/*
 * Inflates the header layout into this view and keeps its four child views, found once in init,
 * for later updates. setNavigator only wires the back button, while setState can be called again
 * with each new order and overwrites the title, time and status text. It builds the title from the
 * order's id or delivery name plus its platform label, and picks the status string through
 * statusText.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.Navigator
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import orders2.OrderAction
import orders2.AbstractOrderModel
import orders2.OrderStatus

/**
 * The order details' header: a back button, the order's number and platform, its status and when
 * it was ordered.
 */
class OrderDetailsHeaderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  private val backButton: ImageButton
  private val titleView: TextView
  private val timeView: TextView
  private val statusView: TextView

  init {
    LayoutInflater.from(context).inflate(R.layout.view_order_details_header, this, true)
    backButton = findViewById(R.id.image_button_back)
    titleView = findViewById(R.id.text_view_order_title)
    timeView = findViewById(R.id.text_view_order_time)
    statusView = findViewById(R.id.text_view_order_status)
  }

  /** Back leaves the details screen. */
  fun setNavigator(navigator: Navigator) {
    backButton.setOnClickListener { navigator.router.popBackStack() }
  }

  fun setState(order: AbstractOrderModel) {
    val customerOrder = order.customerOrder()
    // Falls back from orderId to the delivery name, then to "". For example, a null orderId with
    // delivery name "42" and label "X" gives the title "X #42".
    val displayId = order.orderId() ?: customerOrder?.delivery?.name.orEmpty()
    val platform = customerOrder?.label.orEmpty()
    titleView.text = if (platform.isEmpty()) "#$displayId" else "$platform #$displayId"
    // The timestamp is moved to the device's zone before formatting, and a missing customer order
    // or time leaves the view empty.
    timeView.text = customerOrder?.updatedAt
        ?.withZoneSameInstant(ZoneId.systemDefault())
        ?.format(TIME_FORMAT)
        .orEmpty()
    statusView.text = context.getString(statusText(order))
  }

  /**
   * Refund actions are checked before the status, so a refund request shows its refund text
   * whatever the order's status.
   */
  private fun statusText(order: AbstractOrderModel): Int = when {
    order.action == OrderAction.APPLY_FOR_REFUND -> R.string.order_feeds_item_action_agree_refund
    order.action == OrderAction.REFUND_IN_PROGRESS -> R.string.order_feeds_item_action_refund_in_progress
    else -> when (order.status) {
      OrderStatus.PENDING -> R.string.order_feeds_order_status_waiting_for_accept
      OrderStatus.PREPARING -> R.string.order_feeds_status_preparing
      OrderStatus.READY_FOR_PICK_UP -> R.string.order_feeds_order_status_ready_for_pick_up
      OrderStatus.HANDED_OFF -> R.string.order_feeds_order_status_handed_off
      OrderStatus.DELIVERED -> R.string.order_feeds_order_status_delivered
      OrderStatus.CANCELED -> R.string.order_feeds_order_status_canceled
      OrderStatus.UNKNOWN -> R.string.order_details_order_pending
    }
  }

  private companion object {
    /**
     * No year is shown, so 3 March at 09:05 reads "03-03 09:05".
     */
    val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd HH:mm")
  }
}
