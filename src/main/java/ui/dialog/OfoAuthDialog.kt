/*
 * Shows a cancelable card dialog inflated from dialog_ofo_auth and reports taps to a Listener.
 * Setup runs in onAttachedToWindow, not onCreate. It inflates the layout, checks that five child
 * views exist, and builds a LoadingPrintersBinding from them. It then sets the content and window
 * layout, and wires two binding views to DialogClickListener with indices 0 and 1. If any child is
 * missing, it throws rather than showing a partial dialog.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.ui.printers.LoadingPrintersBinding
import com.valrerio.otter_merchant.R
import view.applyDialogLayout

class OfoAuthDialog(
    context: Context,
    val listener: Listener
) : Dialog(context) {

    interface Listener {
        fun onPositive(dialog: OfoAuthDialog)
        fun onNegative(dialog: OfoAuthDialog)
    }

    /**
     * Assigned only once every required view is found; reading it before onAttachedToWindow has
     * run throws UninitializedPropertyAccessException. Each new attach re-inflates the layout and
     * replaces it.
     */
    lateinit var binding: LoadingPrintersBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_ofo_auth, null, false)
        // Every child view the layout must contain is checked before it is shown
        var id = R.id.button_negative
        // Before each lookup, id is set to the view being looked for, so on failure it names the
        // first missing one; for example, if img_auth is absent, id is still R.id.img_auth when
        // the exception is built.
        val buttonNegative = ViewBindings.findChildViewById<Button>(view, R.id.button_negative)
        if (buttonNegative != null) {
            id = R.id.button_positive
            val buttonPositive = ViewBindings.findChildViewById<Button>(view, R.id.button_positive)
            if (buttonPositive != null) {
                id = R.id.img_auth
                val imgAuth = ViewBindings.findChildViewById<ImageView>(view, R.id.img_auth)
                if (imgAuth != null) {
                    id = R.id.text_description
                    val textDescription = ViewBindings.findChildViewById<TextView>(view, R.id.text_description)
                    if (textDescription != null) {
                        id = R.id.text_title
                        val textTitle = ViewBindings.findChildViewById<TextView>(view, R.id.text_title)
                        if (textTitle != null) {
                            // The layout's root must be a CardView, or this cast throws
                            // ClassCastException.
                            val root = view as CardView
                            binding = LoadingPrintersBinding(
                                root, buttonNegative, buttonPositive, imgAuth, textDescription, textTitle, 4
                            )
                            setContentView(root)
                            // Back press and outside touches close the dialog, but neither
                            // Listener method is called from this path.
                            setCancelable(true)
                            setCanceledOnTouchOutside(true)

                            applyDialogLayout(0f, 460f, 0.9f, 6)

                            // Index 0 makes DialogClickListener call onNegative and index 1
                            // onPositive; in both cases the dialog is then dismissed.
                            binding.spaceBetween.setOnClickListener(DialogClickListener(this, 0))
                            binding.layoutContainer.setOnClickListener(DialogClickListener(this, 1))
                            return
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns id into a readable name for
        // the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Adds nothing to Dialog.onCreate; all view setup waits until the window is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
