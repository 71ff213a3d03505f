/*
 * RefundExpansionView shows a collapsible refund panel for one order. setOrderModel fills it: one
 * row per order item, the refund total, and a status line whose text and colour follow the refund
 * application status. onAttachedToWindow builds three animators that play together, one for height
 * and two for fades, and wires a debounced tap on the root that either plays them forward or
 * reverses them. The expanded flag and the animator set are the shared state between the tap
 * handler and the attach setup.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.orders3.AnimationUpdateListener
import app.orders3.ExpandAnimationListener
import app.orders3.buildRefundSummary
import app.orders3.formatPrice
import app.orders3.getOrderItems
import app.orders3.SharedAnimators
import app.ui.binding.RefundItemBinding
import app.ui.refund.ViewRefundExpansionBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.zaldavan.internal.android.network.models.orders.CustomerRefundApplicationInfo.RefundApplicationStatus
import com.valrerio.otter_merchant.R
import orders2.AbstractOrderModel
import view.DebouncedClickListener

internal class RefundExpansionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0, 0) {

  private val binding: ViewRefundExpansionBinding
  private lateinit var refundExpansionAnimator: SharedAnimators
  private lateinit var expansionAnimatorSet: AnimatorSet
  /**
   * Starts true, so the first tap takes the reverse branch.
   */
  var expanded = true

  init {
    binding = ViewRefundExpansionBinding.inflate(LayoutInflater.from(context), this, true)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // 56dp is converted to pixels for the current display. At density 2.0 this gives 112 px, which
    // is handed to the height listener.
    val expandedHeight =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 56f, context.resources.displayMetrics).toInt()

    // Holds the binding and context together with a mutable progress counter that starts at 0, for
    // use by the height listener.
    val expansionHolder = ExpansionHolder(binding, context)
    val alphaDownViews = listOf(binding.listItem, binding.divider1)
    val alphaUpViews = binding.imageViewArrow

    val heightAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
          duration = 400L
          interpolator = FastOutSlowInInterpolator()
          addUpdateListener(ExpandAnimationListener(expandedHeight, expansionHolder, this@RefundExpansionView))
        }
    val alphaDownAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
          duration = 200L
          interpolator = FastOutSlowInInterpolator()
          addUpdateListener(AnimationUpdateListener(0, alphaDownViews))
        }
    val alphaUpAnimator =
        ValueAnimator.ofFloat(1f, 0f).apply {
          duration = 200L
          interpolator = FastOutSlowInInterpolator()
          addUpdateListener(AnimationUpdateListener(1, alphaUpViews))
        }
    refundExpansionAnimator = SharedAnimators
    expansionAnimatorSet =
        AnimatorSet().apply {
          // All three animators start at the same moment. The two 200 ms fades end halfway through
          // the 400 ms height change.
          playTogether(heightAnimator, alphaDownAnimator, alphaUpAnimator)
        }

    // A tap plays the expansion when collapsed and reverses every child animation when expanded.
    binding.root.setOnClickListener(
        DebouncedClickListener {
          if (!expanded) {
            // While the set is still running, start() is skipped, but the flag still flips to
            // true.
            if (!expansionAnimatorSet.isRunning) {
              expansionAnimatorSet.start()
            }
            expanded = true
          } else {
            // Each ValueAnimator child is reversed on its own rather than the set as a whole. A
            // child that has finished plays back from its end value to its start value.
            for (child in expansionAnimatorSet.childAnimations) {
              val animator: ValueAnimator? = child as? ValueAnimator
              animator?.reverse()
            }
            expanded = false
          }
        })
  }

  fun setOrderModel(orderModel: AbstractOrderModel) {
    val items = getOrderItems(orderModel)
    // Rows are appended to whatever listItem already holds, so every call adds another full set of
    // rows.
    for (item in items) {
      // The row is inflated with no parent, so layout params are given explicitly in addView
      // below.
      val itemView = RefundItemBinding.inflate(LayoutInflater.from(context), null)
      itemView.quantityText.text =
          context.getString(R.string.order_detail_refund_multiplier, item.count.toString())
      itemView.nameText.text = item.item
      val formattedPrice = formatPrice(item.price, context)
      itemView.priceText.text = formattedPrice
      binding.listItem.addView(
          itemView.root,
          LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }
    setRefundText(orderModel)
    setProcessText(orderModel)
  }

  private fun setProcessText(orderModel: AbstractOrderModel) {
    val status = orderModel.customerOrder()?.announcement?.refundApplicationStatus
    val textString =
        when (status) {
          RefundApplicationStatus.REFUND_APPLICATION_STATUS_REJECTED ->
              context.getString(R.string.order_detail_refund_denied)
          RefundApplicationStatus.REFUND_APPLICATION_STATUS_APPROVED ->
              context.getString(R.string.order_detail_refund_agreed)
          RefundApplicationStatus.REFUND_APPLICATION_STATUS_REQUESTED ->
              context.getString(R.string.order_detail_refund_to_be_processed)
          else -> context.getString(R.string.order_detail_refund_processing)
        }
    binding.textViewProcess.text = textString

    // REQUESTED and the in-between statuses (APPROVING, REJECTING, WAITING_FOR_OFO) use the alert
    // colour. APPROVING, REJECTING and WAITING_FOR_OFO show the generic processing text. A null
    // status falls to the normal colour.
    val textColor =
        when (status) {
          RefundApplicationStatus.REFUND_APPLICATION_STATUS_REQUESTED,
          RefundApplicationStatus.REFUND_APPLICATION_STATUS_APPROVING,
          RefundApplicationStatus.REFUND_APPLICATION_STATUS_REJECTING,
          RefundApplicationStatus.REFUND_APPLICATION_STATUS_WAITING_FOR_OFO ->
              context.getColor(R.color.colorRefundExpansionTextAlert)
          else -> context.getColor(R.color.colorRefundExpansionTextNormal)
        }
    binding.textViewProcess.setTextColor(textColor)
  }

  private fun setRefundText(orderModel: AbstractOrderModel) {
    // When no refund summary exists, the method returns early and textViewRefund keeps its
    // previous text.
    val refund = buildRefundSummary(orderModel) ?: return
    val refundTotalText = formatPrice(refund, context)
    val refundText = context.getString(R.string.order_detail_refund_title, refundTotalText)
    binding.textViewRefund.text = refundText
  }

  class ExpansionHolder(val binding: ViewRefundExpansionBinding, val context: Context) {
    var progress = 0
  }
}
