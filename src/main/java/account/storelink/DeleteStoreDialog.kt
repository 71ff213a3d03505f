/*
 * Shows a cancelable confirmation dialog about unbinding a store from a provider, with both names
 * in the title. Its two buttons go to caller-supplied callbacks, and each callback receives the
 * dialog so it can dismiss it. The layout is inflated, bound and wired when the window attaches
 * rather than in onCreate.
 */
package account.storelink

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.binding2.IncludeEmptyPrintersBinding
import com.valrerio.otter_merchant.R
import view.applyDialogLayout

class DeleteStoreDialog(
    context: Context,
    val onUnbindClicked: (Dialog) -> Unit,
    val onKeepClicked: (Dialog) -> Unit,
    private val storeName: String,
    private val providerName: String
) : Dialog(context) {

    lateinit var binding: IncludeEmptyPrintersBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = IncludeEmptyPrintersBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.dialog_delete_store_comfirm,
                null,
                false
            )
        )

        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        applyDialogLayout(0f, 0f, 0.6f, 14)

        binding.viewContainer.post { window?.setBackgroundDrawableResource(android.R.color.transparent) }

        // Index 0 maps to onKeepClicked and any other index to onUnbindClicked, so deny keeps the
        // link and accept unbinds it.
        binding.buttonDeny.setOnClickListener(IndexedClickListener(this, 0))
        binding.buttonAccept.setOnClickListener(IndexedClickListener(this, 1))
        binding.textViewTitle.text = context.getString(
            R.string.home_store_link_delete_confirm_title,
            storeName,
            providerName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
