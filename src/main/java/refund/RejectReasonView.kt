/*
 * Builds a single radio-style reject-reason row in code. init inflates item_reject_reason into
 * this LinearLayout and wraps its radio icon and title in an ItemBinding. setTitle fills the text
 * from a string resource, and setSelected swaps the icon between the selected and unselected
 * drawables.
 */
package refund

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.ItemBinding
import com.valrerio.otter_merchant.R

class RejectReasonView(context: Context) : LinearLayout(context, null, 0) {

  val binding: ItemBinding

  init {
    val rootView = LayoutInflater.from(context).inflate(
      R.layout.item_reject_reason, this, false
    )
    // Inflated against this LinearLayout with attachToRoot false and then added, so the root's XML
    // layout params are resolved for this parent.
    addView(rootView)

    // Looks up a required child view and fails the same way a generated view binding does.
    fun <T : View> requireChild(id: Int): T =
      rootView.findViewById<T>(id)
        ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

    val imageView = requireChild<ImageView>(R.id.image_view_radio_button)
    val textView = requireChild<TextView>(R.id.text_view_title)

    // The inflated root must be a ConstraintLayout, or the cast throws ClassCastException.
    binding = ItemBinding(rootView as ConstraintLayout, imageView, textView, 3)
  }

  fun setTitle(@StringRes titleId: Int) {
    binding.textView.text = context.getString(titleId)
  }

  /**
   * super.setSelected is not called, so only the icon's selected state changes; for example,
   * setSelected(true) marks the icon selected and shows the orange drawable.
   */
  override fun setSelected(selected: Boolean) {
    val iv = binding.imageView
    iv.isSelected = selected

    iv.setImageResource(
      when {
        iv.isSelected -> R.drawable.ic_radio_button_selected_orange
        else -> R.drawable.ic_radio_button_not_selected
      }
    )
  }
}
