/*
 * Offers a bottom sheet choice between printing a label or a ticket. Each of its three views gets
 * a DialogButtonListener with one of the companion ids, which picks the callback and dismisses.
 */
package app.print.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.binding2.DialogPrintSelectionBinding

class PrintSelectionDialog constructor(
  context: Context,
  val onPrintLabelClick: () -> Unit,
  val onPrintTicketClick: () -> Unit
) : BottomSheetDialog(context) {

  companion object {
    val LABEL_ID = 0
    val TICKET_ID = 1
    val DEFAULT_CODE = 2
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setOnShowListener(
      BottomSheetShowListener(1)
    )
    binding.textViewPrintLabel.setOnClickListener(DialogButtonListener(this, LABEL_ID))
    binding.textViewPrintTicket.setOnClickListener(DialogButtonListener(this, TICKET_ID))
    binding.imageViewClose.setOnClickListener(DialogButtonListener(this, DEFAULT_CODE))
  }

  /**
   * Declared below onCreate but set up when the dialog is built, so binding is ready when onCreate
   * calls setContentView.
   */
  val binding = DialogPrintSelectionBinding.inflate(LayoutInflater.from(context))

}
