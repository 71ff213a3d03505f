/*
 * Builds the batch complete settings dialog from its layout, checks that each required child view
 * exists and wraps them in a BatchCompleteBinding that the handlers use. onCreate copies the
 * passed config into currentConfig and fills the preparation time field from it. It then wires the
 * deny, close and accept controls and the text watcher, each of them given this dialog. Back and a
 * tap outside both dismiss it, and its height wraps its content.
 */
package app.batchcomplete

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.valrerio.otter_merchant.R
import app.ui.binding.BatchCompleteBinding
import view.DebouncedClickListener
import view.DialogSizer
import app.facilities.ClickDispatcher
import runnables.ContentSizeRunnable

/**
 * Dialog that shows the batch complete configuration settings page
 */
class BatchCompleteSettingsDialog(
    context: Context,
    val onAccept: (BatchCompleteConfig) -> Unit,
    val config: BatchCompleteConfig
) : Dialog(context) {
    /**
     * Set only in onCreate; reading it or currentConfig before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BatchCompleteBinding

    lateinit var currentConfig: BatchCompleteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currentConfig = config
        onAttachedToWindow()

        // Inflated without a parent, so the root's own layout parameters are not applied; the
        // window size is set further down.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_batch_complete_settings, null, false)

        // Looks up a view of the layout and fails like a generated view binding when it is missing
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val acceptButton = requireView<Button>(R.id.button_accept)
        val denyButton = requireView<Button>(R.id.button_deny)
        // The dividers are looked up only so that a layout without them fails here; their views
        // are not kept.
        requireView<View>(R.id.divider_1)
        requireView<View>(R.id.divider_2)
        val imageViewClose = requireView<ImageView>(R.id.image_view_close)
        val includeSkippedOrders = requireView<TextView>(R.id.include_skipped_orders)
        val preparationTimeEditText = requireView<EditText>(R.id.preparation_time_edittext)
        val preparationTimeTitle = requireView<TextView>(R.id.preparation_time_title)
        val preparationTimeUnit = requireView<TextView>(R.id.preparation_time_unit)
        val textViewTitle = requireView<TextView>(R.id.text_view_title)
        val viewContainer = requireView<ConstraintLayout>(R.id.view_container)

        // The cast requires the layout root to be a MaterialCardView.
        binding = BatchCompleteBinding(
            view as MaterialCardView,
            acceptButton,
            denyButton,
            imageViewClose,
            includeSkippedOrders,
            preparationTimeEditText,
            preparationTimeTitle,
            preparationTimeUnit,
            textViewTitle,
            viewContainer
        )

        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        DialogSizer.applyDialogLayout(this, 0.0f, 0.0f, 0.0f, 46)

        // Runs after applyDialogLayout, so this height is the last one written in onCreate.
        window?.let {
            val attributes = it.attributes
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }

        // Posted, so it runs after the container's pending layout work and not during onCreate.
        binding.viewContainer.post(
            ContentSizeRunnable(
                5,
                this
            )
        )

        binding.denyButton.setOnClickListener(
            DebouncedClickListener(DismissOnClickHandler(this))
        )

        binding.preparationTimeEditText.apply {
            // The field is filled before the watcher is attached, so this initial text never
            // reaches the watcher.
            setText(currentConfig.defaultPrepTimeInMins.toString())
            addTextChangedListener(PrepTimeTextWatcher(this@BatchCompleteSettingsDialog, this))
        }

        // The close icon gets its own handler, separate from the dismiss handler that deny uses.
        binding.imageViewClose.setOnClickListener(
            DebouncedClickListener(SaveConfigClickHandler(this))
        )

        binding.acceptButton.setOnClickListener(
            ClickDispatcher(6, this)
        )
    }
}
