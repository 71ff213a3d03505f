/*
 * Mode 0 only closes the dialog. Any other mode prints every selected label name with true as the
 * flag, then closes the dialog.
 */
package app.print.dialog

import android.view.View

class SelectionConfirmClickListener(val dataModel: PrintLabelDialog, val selectionMode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (selectionMode) {
            0 -> dataModel.dismiss()

            else -> {
                dataModel.onPrintLabel(dataModel.items.filter { it.second }.map { it.first }, true)
                dataModel.dismiss()
            }
        }
    }
}
