/*
 * Builds a vertical list of reason rows when the view is attached and tracks which one is chosen.
 * Each row's clicks write its reason into selectedItem. A second collector on selectedItem
 * highlights the row whose index equals that reason's ordinal. This works only because rows are
 * added in enum order, so the child order of binding.root must match DeactivationReason.
 */
package com.zaldavan.otter.mobile.screen.deactivationreason.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.forEachIndexed
import com.valrerio.otter_merchant.R
import app.ui.binding2.ReasonSelectionBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import view.clicks
import view.viewScope
import app.deactivation.view.DeactivationReasonView

/**
 * A vertical list of selectable deactivation reasons; the chosen reason is published
 * through [selectedItem].
 */
class ReasonSelectionView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    context,
    attrs,
    0
) {

  // null until the user picks a reason
  val selectedItem: MutableStateFlow<DeactivationReason?> = MutableStateFlow(null)
  /**
   * The layout is inflated without attaching and then added by hand. The binding wraps the
   * inflated LinearLayout, which becomes the container for the reason rows.
   */
  private val binding = LayoutInflater.from(context).inflate(
      R.layout.reason_selection_view,
      this,
      false).let { rootView ->
    addView(rootView)
    if (rootView == null) throw NullPointerException("rootView")
    ReasonSelectionBinding(rootView as LinearLayout, 0)
  }
  /**
   * Holds the reasons in the same order as the rows in binding.root.
   */
  private val addedReasons = ArrayList<DeactivationReason>()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Clearing first means a second attach rebuilds the four rows instead of appending four more.
    binding.root.removeAllViews()
    addedReasons.clear()
    val reasons = DeactivationReason.values()
    reasons.forEach { reason ->
      val view = DeactivationReasonView(context)
      view.setTitle(reason.labelResId)
      view.isSelected = false
      // Because selectedItem is a StateFlow, clicking the already chosen reason again does not
      // re-emit it.
      view.clicks()
          .onEach { selectedItem.emit(reason) }
          .launchIn(viewScope())
      binding.root.addView(
          view,
          LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
              LayoutParams.WRAP_CONTENT)
              .apply {
                // 29dp is converted to pixels, so at density 2.0 each row gets 58px above and
                // below.
                val margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    29f,
                    context.resources.displayMetrics).toInt()
                // The side margins are copied from this view's own layout params, or 0 when they
                // are not margin params.
                setMargins(
                    (this@ReasonSelectionView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                    margin,
                    (this@ReasonSelectionView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                    margin)
              }
      )
      addedReasons.add(reason)
    }

    // A StateFlow replays its current value, so the highlight is restored after a rebuild. For
    // example, STORE_CLOSED (ordinal 1) selects the second row, while null maps to -1 and selects
    // none.
    selectedItem
        .onEach { selectedReason ->
          binding.root.forEachIndexed { index, child ->
            child.isSelected = index == selectedReason?.ordinal ?: -1
          }
        }
        .launchIn(viewScope())
  }

  /**
   * Reasons in display order; the ordinal matches the index of the item in the list.
   */
  enum class DeactivationReason private constructor(@StringRes val labelResId: Int) {
    /**
     * The declaration order sets both the row order and the highlight index, so reordering these
     * entries changes both.
     */
    MULTIPLE_ACCOUNT(R.string.deactivation_reason_multiple_account),
    STORE_CLOSED(R.string.deactivation_reason_close_store),
    NEED_TO_IMPROVE(R.string.deactivation_reason_need_to_improve),
    OTHER(R.string.deactivation_reason_other)
  }
}
