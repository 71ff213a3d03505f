package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import widgetbinding.HeaderBinding

/**
 * The order details' bottom bar (layout include_order_details_bottom_buttons): a primary and a
 * secondary button, set up by the details screen for the order's pending action; clicks go to
 * [listener].
 */
class BottomSectionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
  var listener: BottomSectionListener? = null
  val binding: HeaderBinding = HeaderBinding.inflate(LayoutInflater.from(context), this)

  interface BottomSectionListener {
    /** A new order's "accept and print". */
    fun onReprintClicked()

    /** Print again (a canceled or direct order's reprint). */
    fun onReprintClickedForCancel()

    fun onMarkReadyClicked()

    fun onRefundAcceptClicked()

    fun onRejectClicked()

    fun onMarkHandoffReadyClicked()
  }
}
