package app.deactivation.view

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

/** One row of ReasonSelectionView: the reason's label; the row's selected state marks the choice. */
class DeactivationReasonView(context: Context) : AppCompatTextView(context) {
  fun setTitle(@StringRes title: Int) = setText(title)
}
