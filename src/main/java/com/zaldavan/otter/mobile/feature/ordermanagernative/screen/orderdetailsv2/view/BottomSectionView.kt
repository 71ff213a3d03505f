package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import widgetbinding.HeaderBinding

/**
 * Bottom section that holds a listener for order action buttons. It inflates the same
 * HeaderBinding layout as BottomButtonSectionView.
 */
class BottomSectionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
  /**
   * Stays null until setListener is called; a later call replaces the earlier listener.
   */
  private var listener: BottomSectionListener?= null
  private val binding = HeaderBinding.inflate(LayoutInflater.from(context), this)

  fun setListener(listener: BottomSectionListener) {
    this.listener = listener
  }

  /**
   * One callback per order action the bottom section can trigger.
   */
  interface BottomSectionListener {
    fun onReprintClicked()
    fun onMarkReadyClicked()
    fun onAcceptAndPrintClicked()
    fun onDenyClicked()
    fun onAcceptClicked()
    fun onMarkHandoffReadyClicked()
  }
}
