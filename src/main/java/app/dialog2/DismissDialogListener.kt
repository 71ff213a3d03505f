/*
 * Dismisses the clicked dialog for every value of mode, so the pressed button, given as which,
 * never changes the outcome.
 */
package app.dialog2

import android.content.DialogInterface
import com.zaldavan.internal.android.network.models.print.PrintProtocol
import printer.details.HomePresenter

class DismissDialogListener(val mode: Int) : DialogInterface.OnClickListener {

    /**
     * Each branch of the when, including else, ends in dialog.dismiss().
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 ->
                dialog.dismiss()
            1 -> {
                val ALLOWED_PRINTER_TYPES: Set<PrintProtocol> = HomePresenter.MQTT_PRINTER_TYPES
                dialog.dismiss()
            }
            else ->
                dialog.dismiss()
        }
    }

}
