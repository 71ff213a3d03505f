/*
 * Shows a cancelable dialog for picking a reason to reject a refund, with close, submit and cancel
 * buttons. onCreate inflates and binds the layout, sizes the window and wires submit and cancel to
 * the listener given at construction, passing the dialog so the caller can read
 * selectedReasonText. Submit's enabled state follows the selectedItem flow of the embedded reason
 * selection view.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.ui.binding2.DialogRejectRefundReasonBinding
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import refund.DismissOnClick
import view.DebouncedClickListener
import view.applyDialogLayout
import view.ViewScopes

class RefundRejectReasonDialog(
  context: Context,
  private val onDialogClickListener: RefundRejectReasonDialogClickListener) :
    Dialog(context) {

  interface RefundRejectReasonDialogClickListener {
    fun onDismissPositive(dialog: RefundRejectReasonDialog)
    fun onDismissNegative(dialog: RefundRejectReasonDialog)
  }

  /**
   * Set in onCreate; selectedReasonText reads through it, so reading that property before the
   * dialog is created throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: DialogRejectRefundReasonBinding

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val view = View.inflate(context, R.layout.dialog_reject_refund_reason, null)
    binding = DialogRejectRefundReasonBinding.bind(view)
    setContentView(binding.root)
    setCancelable(true)
    setCanceledOnTouchOutside(true)
    applyDialogLayout(0f, 0f, 0.9f, 14)
    window?.let { dialogWindow ->
      val layoutParams = dialogWindow.attributes
      // Set after applyDialogLayout runs, so the window ends up wrap-content in height whatever
      // height that call left.
      layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
      dialogWindow.attributes = layoutParams
    }
    binding.imageViewClose.setOnClickListener(DebouncedClickListener(DismissOnClick(this)))
    // Submit and cancel only call the listener; neither handler dismisses the dialog here.
    binding.buttonSubmit.setOnClickListener(
        DebouncedClickListener { onDialogClickListener.onDismissPositive(this) })
    binding.buttonCancel.setOnClickListener(
        DebouncedClickListener { onDialogClickListener.onDismissNegative(this) })

    // Submit stays disabled until a reason is selected.
    binding.viewReasonSelection
        .selectedItem
        .onEach { reason -> binding.buttonSubmit.isEnabled = reason != null }
        .launchIn(ViewScopes.viewScope(binding.root))
  }

  /**
   * Null while the current selection is null, otherwise the chosen reason's toString.
   */
  val selectedReasonText: String?
    get() = binding.viewReasonSelection.selectedItem.value?.toString()
}
