/*
 * Fully expands a bottom sheet dialog as soon as it is shown and sets it to skip the collapsed
 * state. Every kind value, unknown ones included, takes this same path, so the three branches
 * behave identically.
 */
package app.print.dialog

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrerio.otter_merchant.R

class BottomSheetShowListener(val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when (kind) {
            // The cast throws ClassCastException if the listener is attached to a dialog that is
            // not a BottomSheetDialog. When the design_bottom_sheet view is absent, the behavior
            // is left untouched.
            0 -> (dialog as BottomSheetDialog).apply {
                val layout = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                layout?.let {
                    BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
                    BottomSheetBehavior.from(it).skipCollapsed = true
                }
            }

            1 -> {
                (dialog as BottomSheetDialog).apply {
                    val layout = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    layout?.let {
                        BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
                        BottomSheetBehavior.from(it).skipCollapsed = true
                    }
                }
            }

            else -> {
                (dialog as BottomSheetDialog).apply {
                    val layout = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    layout?.let {
                        BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
                        BottomSheetBehavior.from(it).skipCollapsed = true
                    }
                }
            }
        }
    }
}
