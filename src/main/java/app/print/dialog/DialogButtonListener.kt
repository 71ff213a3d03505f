/*
 * Routes a dialog button click by its fixed id: the label and ticket ids run their callback, then
 * dismiss; any other id only dismisses.
 */
package app.print.dialog

import android.view.View

class DialogButtonListener constructor(
  private val dialog: PrintSelectionDialog,
  private val buttonId: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (buttonId) {
      PrintSelectionDialog.LABEL_ID -> {
        dialog.onPrintLabelClick()
        dialog.dismiss()
      }

      PrintSelectionDialog.TICKET_ID -> {
        dialog.onPrintTicketClick()
        dialog.dismiss()
      }

      else -> {
        dialog.dismiss()
      }
    }
  }
}
