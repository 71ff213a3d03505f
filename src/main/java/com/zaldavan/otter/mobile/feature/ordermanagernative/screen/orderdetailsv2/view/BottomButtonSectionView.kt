/*
 * Shows a bottom action bar for an order and turns button taps into FeedEvent values on a shared
 * flow. Each setState call first cancels the click collectors from the previous call, then sets
 * labels and events from the mapped order. Orders where isD2c holds get one button, for reprint or
 * mark-ready. Other orders get reprint, accept-and-print or an accept/deny refund pair while
 * active, or mark handoff ready. Any other case hides the whole view, and all collectors run in
 * viewScope.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldavan.internal.android.network.models.orders.OtterOrder
import com.valrerio.otter_merchant.R
import app.store3.FeedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import orders2.OrderAction
import ordermodel.OrderModelMapper
import orders2.OrderStatus
import orderutil.isD2c
import view.clicks
import view.viewScope
import widgetbinding.HeaderBinding

class BottomButtonSectionView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
  private val binding = HeaderBinding.inflate(LayoutInflater.from(context), this)
  /**
   * No replay and one buffer slot with DROP_OLDEST, so emit never suspends the click collector: if
   * the consumer lags, an older pending tap gives way to the newest, and taps made while nothing
   * collects actions are not kept.
   */
  private val actionsFlow = MutableSharedFlow<FeedEvent>(0, 1, BufferOverflow.DROP_OLDEST)
  /**
   * Holds the jobs of the current click collectors so the next setState can cancel them; without
   * this, one tap would emit once for every earlier state.
   */
  private val clickJobs = mutableListOf<Job>()
  val actions: SharedFlow<FeedEvent>
    get() = actionsFlow

  fun setState(state: OtterOrder) {
    // Must run before any new collector is launched, or the new jobs would be cancelled or old
    // ones left running.
    clickJobs.forEach { it.cancel() }
    clickJobs.clear()
    if (state.isD2c()){
      val buttonPrimary = binding.buttonPrimary
      val model = OrderModelMapper.map(state)
      if (model.action !in listOf(OrderAction.REPRINT, OrderAction.MARK_READY)) {
        visibility = View.GONE
      } else {
        visibility = View.VISIBLE
        when (OrderModelMapper.map(state).action) {
          OrderAction.REPRINT -> {
            buttonPrimary.setText(R.string.order_feeds_item_action_reprint)
            buttonPrimary.clicks()
                .onEach { actionsFlow.emit(FeedEvent.Reprint) }
                .launchIn(viewScope()).also { clickJobs += it } }
          OrderAction.MARK_READY -> {
            buttonPrimary.setText(R.string.order_feeds_item_action_d2c_mark_ready)
            buttonPrimary.clicks()
                .onEach { actionsFlow.emit(FeedEvent.MarkReady) }
                .launchIn(viewScope()).also { clickJobs += it } }
          else -> {
            visibility = View.GONE}}
      }
    } else {
      val buttonPrimary = binding.buttonPrimary
      val buttonSecondary = binding.buttonSecondary
      // The secondary button starts hidden on every call and is shown only in the ACCEPT case.
      buttonSecondary.visibility = View.GONE
      val model = OrderModelMapper.map(state)
      val actionModel = OrderModelMapper.map(state)
      // Shown by default; inner branches set GONE again, so an ACTIVE order whose action is none
      // of the three handled ones ends up hidden.
      visibility = View.VISIBLE
      when (model.status) {
        OrderStatus.ACTIVE -> {
          when (actionModel.action) {
            OrderAction.REPRINT -> {
              buttonPrimary.setText(R.string.order_details_action_reprint)
              buttonPrimary.clicks()
                  .onEach { actionsFlow.emit(FeedEvent.Reprint) }
                  .launchIn(viewScope()).also { clickJobs += it }
            }
            OrderAction.ACCEPT_AND_PRINT -> {
              buttonPrimary.setText(R.string.order_details_action_accept_and_print)
              buttonPrimary.clicks()
                  .onEach { actionsFlow.emit(FeedEvent.AcceptAndPrint) }
                  .launchIn(viewScope()).also { clickJobs += it }
            }
            // Adds two collectors, one per button, and both are cancelled on the next setState.
            OrderAction.ACCEPT ->{
              buttonPrimary.setText(R.string.refund_application_accept)
              buttonPrimary.clicks()
                  .onEach { actionsFlow.emit(FeedEvent.AcceptRefund) }
                  .launchIn(viewScope()).also { clickJobs += it }
              buttonSecondary.visibility = View.VISIBLE
              buttonSecondary.setText(R.string.refund_application_deny)
              buttonSecondary.clicks()
                  .onEach { actionsFlow.emit(FeedEvent.DenyRefund) }
                  .launchIn(viewScope()).also { clickJobs += it }
            }
            else -> {
              visibility = View.GONE}
          }}
        // In this case the action is not read; the label and event depend only on the status.
        OrderStatus.READY_FOR_HANDOFF -> {
          buttonPrimary.setText(R.string.order_details_action_mark_handoff_ready)
          buttonPrimary.clicks()
              .onEach { actionsFlow.emit(FeedEvent.MarkHandoffReady) }
              .launchIn(viewScope()).also { clickJobs += it }
        }
        else -> {
          visibility = View.GONE
        }
      }
    }
  }
}
