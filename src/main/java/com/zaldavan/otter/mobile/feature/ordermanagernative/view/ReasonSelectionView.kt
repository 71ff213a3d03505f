/*
 * Builds one selectable row for each Reason value every time the view is attached to a window, and
 * exposes the last clicked reason as a StateFlow. A row click writes its reason into the shared
 * state flow. A collector on that flow then marks only the matching row as selected. The rows and
 * the reasons list are filled in the same loop, so child index ix matches reasons[ix].
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valrerio.otter_merchant.R
import ui.clicks.throttledClicks
import view.viewScope
import androidx.annotation.StringRes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import refund.RejectReasonView
import app.ui.binding2.ReasonSelectionBinding

class ReasonSelectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
  /**
   * Inflated with attachToRoot false and then added by hand, so the binding root becomes this
   * layout's child.
   */
  private val binding =
    ReasonSelectionBinding.bind(
      LayoutInflater.from(context)
        .inflate(R.layout.reason_selection_view, this, false)
        .also(::addView)
    )
  private val reasons = mutableListOf<Reason>()
  /**
   * Starts as null, so no row is selected before the first click. It is not reset in
   * onAttachedToWindow, so after a rebuild the earlier choice is marked again.
   */
  private val _selectedItem = MutableStateFlow<Reason?>(null)
  val selectedItem: StateFlow<Reason?>
    get() = _selectedItem
  
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    
    // Clearing both views and list before rebuilding keeps them aligned by index when the view is
    // attached more than once.
    binding.reasonsContainer.removeAllViews()
    reasons.clear()
    Reason.values().forEach { reason ->
      val item =
        RejectReasonView(context).apply {
          setTitle(reason.labelRes)
          setSelected(false)
        }
      item.throttledClicks().onEach { _selectedItem.value = reason }.launchIn(viewScope())
      binding.reasonsContainer.addView(
        item,
        LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT
        )
          .also {
            // 20dp in pixels; at density 2.0 this is 40px, used as both top and bottom margin.
            val px =
              TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP,
                  20F,
                  context.resources.displayMetrics
                )
                .toInt()
            // Side margins come from this view's own params when they are margin params, otherwise
            // 0.
            val lp = layoutParams as? ViewGroup.MarginLayoutParams
            it.setMargins(lp?.leftMargin ?: 0, px, lp?.rightMargin ?: 0, px)
          }
      )
      reasons.add(reason)
    }

    // Only the row of the chosen reason is shown as selected
    _selectedItem.onEach { selected ->
      reasons.forEachIndexed { ix, _ ->
        (binding.reasonsContainer.getChildAt(ix) as RejectReasonView).apply {
          setSelected(reasons[ix] == selected)
        }
      }
    }.launchIn(viewScope())
  }
  
  /**
   * The declaration order sets the row order on screen.
   */
  enum class Reason(@StringRes val labelRes: Int) {
    COMMUNICATED(R.string.reject_refund_reason_communicate),
    MEAL_BEGUN(R.string.reject_refund_reason_meal_begun),
    BEING_DISTRIBUTED(R.string.reject_refund_reason_being_distributed),
    OTHER(R.string.reject_refund_reason_other)
  }
}
