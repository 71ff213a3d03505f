/*
 * Shows a centered, full-width modal built from the dialog_popup_instruction layout, filling its
 * image, title, message and button text from the resource ids in a PopupInstructionItem. onCreate
 * inflates the layout, looks up the four child views, installs the root as content, wires the
 * button to the click callback, and then sets cancel behaviour and window size.
 */
package ordermanager.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.order.NoOpAction
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.popup.PopupInstructionItem
import com.valrerio.otter_merchant.R

class PopupInstructionDialog(
    context: Context,
    onDialogClickListener: NoOpAction,
    private val instruction: PopupInstructionItem
) : Dialog(context) {

    /**
     * The NoOpAction argument is stored as a plain () -> Unit, so it must be assignable to that
     * function type.
     */
    private val onDialogClickListener: () -> Unit = onDialogClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the root's own layout params are not applied; the window
        // attributes set below decide the size instead.
        val rootView = inflater.inflate(R.layout.dialog_popup_instruction, null as ViewGroup?, false)

        // Each lookup throws a NullPointerException naming the missing resource id instead of
        // letting a null view fail later.
        val dialogMessage = ViewBindings.findChildViewById<TextView>(rootView, R.id.dialog_message)
            ?: throw missingView(rootView, R.id.dialog_message)
        val positiveButton = ViewBindings.findChildViewById<Button>(rootView, R.id.dialog_positive_button)
            ?: throw missingView(rootView, R.id.dialog_positive_button)
        val title = ViewBindings.findChildViewById<TextView>(rootView, R.id.dialog_title)
            ?: throw missingView(rootView, R.id.dialog_title)
        val image = ViewBindings.findChildViewById<ImageView>(rootView, R.id.image_view_dialog_head)
            ?: throw missingView(rootView, R.id.image_view_dialog_head)

        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        setContentView(rootView as LinearLayout)

        // The button only runs the callback; it does not dismiss the dialog itself.
        positiveButton.setOnClickListener { onDialogClickListener() }

        image.setImageResource(instruction.imageRes)
        title.setText(instruction.titleRes)
        dialogMessage.setText(instruction.descriptionRes)
        positiveButton.setText(instruction.buttonRes)

        setCancelable(true)
        // Back press can still cancel the dialog, but taps outside it cannot.
        setCanceledOnTouchOutside(false)
        // The window exists once the dialog is being created; MATCH_PARENT width with WRAP_CONTENT
        // height spans the screen width at the content's height.
        window!!.apply {
            setGravity(Gravity.CENTER)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    // Same error as view binding raises for a missing child view.
    private fun missingView(rootView: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
}
