/*
 * Shows a full-width dialog that cannot be cancelled, whose charge button and close button run
 * listeners given by the caller. Cancelability is turned off in init, before the dialog is shown.
 * onCreate inflates the layout, checks the required views, sets the content view, widens the
 * window and attaches both listeners. Nothing here dismisses the dialog, so the caller's listeners
 * or code must do it.
 */
package refund

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.content.Context
import com.valrerio.otter_merchant.R

class UnentitledDialog(
    context: Context,
    val onChargeClick: View.OnClickListener,
    val onCloseClick: View.OnClickListener
) : Dialog(context) {

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_order_ofo_api_unentitled, null, false)

        // Looks up a required child view and fails the same way a generated view binding does.
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val chargeButton: Button = requireChild(R.id.dialog_order_ofo_api_unentitled_charge_button)
        val closeButton: ImageButton = requireChild(R.id.dialog_order_ofo_api_unentitled_close_button)
        // The header image, message and title views are all required, though only the header is
        // changed below.
        val headerImageView: ImageView = requireChild(R.id.dialog_order_ofo_api_unentitled_header)
        val messageTextView: TextView = requireChild(R.id.dialog_order_ofo_api_unentitled_message)
        val titleTextView: TextView = requireChild(R.id.dialog_order_ofo_api_unentitled_title)

        setContentView(view)

        // The window attributes are copied, changed and reassigned, because assigning attributes
        // is what pushes the new width to the window.
        window?.let { dialogWindow ->
            val layoutParams = WindowManager.LayoutParams().apply {
                copyFrom(dialogWindow.attributes)
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            dialogWindow.attributes = layoutParams
        }

        val backgroundImage = R.drawable.orders_ofo_api

        headerImageView.setImageResource(backgroundImage)

        chargeButton.setOnClickListener(onChargeClick)
        closeButton.setOnClickListener(onCloseClick)
        setCanceledOnTouchOutside(false)
    }
}
