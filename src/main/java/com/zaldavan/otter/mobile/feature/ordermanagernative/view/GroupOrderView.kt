/*
 * Renders a group order badge. It inflates the group_order layout into itself, fills a row of text
 * chips from a list of strings, labels the order as main or sub order, and applies white colouring
 * that depends on whether it sits in the order feed or order details.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import binding.GroupOrderBinding
import com.valrerio.otter_merchant.R

class GroupOrderView(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(context, attrs, 0) {
  /**
   * Inflates without attaching, then adds the layout root to this view as a child before binding
   * to it.
   */
  val binding = GroupOrderBinding.bind(
    LayoutInflater.from(context).inflate(R.layout.group_order, this, false).also(::addView)
  )
  val items: List<Int> = arrayListOf<Int>()
  
  fun populateItems(items: ArrayList<String>?) {
    // Clearing first makes each call replace the chips rather than append to them; a null list
    // leaves the row empty.
    binding.iconsLay.removeAllViews()
    items?.forEach {
      // Inflated with no parent, so the layout's own root params are dropped and the params built
      // below apply instead.
      val lay = LayoutInflater.from(context).inflate(R.layout.item_ic_group_order_id, null, false)
      val textId = ViewBindings.findChildViewById<TextView>(lay, R.id.text_id)
        ?: throw NullPointerException(
          "Missing required view with ID: " + lay.resources.getResourceName(R.id.text_id)
        )
      val root = lay as FrameLayout
      textId.text = it
      val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT,
      )
      // Each chip gets a 2dp margin on the left and right, converted to pixels; at density 3.0
      // that gives 6px.
      val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        2f,
        context.resources.displayMetrics
      ).toInt()
      params.setMargins(px, 0, px, 0)
      binding.iconsLay.addView(root, params)
    }
  }
  
  fun setIsMainOrder(isMainOrder: Boolean) {
    binding.textViewIsMainOrder.text = if (isMainOrder) {
      context.getString(R.string.group_order_order_main_order)
    } else {
      context.getString(R.string.group_order_order_sub_order)
    }
  }
  
  /**
   * Each type changes one property only: ORDER_FEED sets the root background to white, and
   * ORDER_DETAILS sets the group text colour to white.
   */
  fun setType(displayType: DisplayType) {
    when (displayType) {
      DisplayType.ORDER_FEED -> binding.root.setBackgroundColor(
        context.resources.getColor(
          R.color.white,
          null
        )
      )
      
      DisplayType.ORDER_DETAILS -> binding.groupOrderText.setTextColor(
        context.resources.getColor(
          R.color.white,
          null
        )
      )
    }
  }
  
  enum class DisplayType {
    ORDER_FEED,
    ORDER_DETAILS
  }
}
