/*
 * Shows the feed name and store from an OrderHeaderViewState, and emits InitAction on actions for
 * each click on the feed-selection text. Clicks pass through mutableActions, which outside readers
 * see only as the read-only actions flow.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.store3.FeedEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.orders.InitAction
import app.orders.OrderHeaderViewState
import databinding.OrderFeedsHeaderBinding
import ui.clicks.clicks
import view.viewScope

class PelteDorHeaderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

  val binding: OrderFeedsHeaderBinding =
    OrderFeedsHeaderBinding.inflate(LayoutInflater.from(context), this)

  /**
   * With no replay and one slot that drops the oldest value, emit never suspends, a new click
   * replaces an unconsumed one, and late collectors miss earlier clicks.
   */
  internal val mutableActions = MutableSharedFlow<FeedEvent>(
      replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  val actions: SharedFlow<FeedEvent>
    get() = mutableActions

  init {
    binding.imageViewSupport.visibility = View.GONE

    binding.textViewPelteDorSelection.clicks()
        .onEach { mutableActions.emit(InitAction) }
        .launchIn(viewScope)
  }

  fun setState(state: OrderHeaderViewState) {
    // feedName is a string resource id, resolved against this view's context.
    binding.textViewPelteDorSelection.text = context.getString(state.feedName)
    binding.textViewCurrentStore.text = state.storeName
  }
}
