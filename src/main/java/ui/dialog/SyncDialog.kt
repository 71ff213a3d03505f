/*
 * Shows a non-cancelable card dialog inflated from dialog_menu_sync. When the window attaches, it
 * checks that three child views exist and sets the layout's CardView root as content. It then
 * blocks dismissal by back press or outside touch and applies the window layout. A missing view
 * throws instead.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.valrerio.otter_merchant.R
import view.applyDialogLayout

class SyncDialog(context: Context) : Dialog(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_menu_sync, null, false)
        // Every child view the layout must contain is checked before it is shown
        var id = R.id.sync_animation
        // The views are only checked, not kept; id follows each lookup, so if text_sync is missing
        // the message names text_sync.
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.sync_animation) != null) {
            id = R.id.text_description
            if (ViewBindings.findChildViewById<TextView>(view, R.id.text_description) != null) {
                id = R.id.text_sync
                if (ViewBindings.findChildViewById<TextView>(view, R.id.text_sync) != null) {
                    // The root must be a CardView, or the cast throws ClassCastException.
                    setContentView(view as CardView)
                    // Because back press and outside touches are disabled, the caller must dismiss
                    // this dialog explicitly.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)

                    applyDialogLayout(345f, 345f, 0.90f, 2)
                    return
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
