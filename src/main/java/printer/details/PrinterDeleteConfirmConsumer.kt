/*
 * Shows a confirmation dialog for deleting the printer each time a Unit event arrives. The dismiss
 * button is given no listener. The delete button gets a DialogActionHandler built with 1 and the
 * same presenter and scope this consumer holds.
 */
package printer.details

import app.developer.DialogActionHandler
import app.ui.dialog.ConfirmationDialogBuilder
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Consumer

class PrinterDeleteConfirmConsumer<T> constructor(
     presenter: HomePresenter,
     screenContext: AutoDisposeScope
) : Consumer<Unit> {
    val presenter: HomePresenter
    val screenContext: AutoDisposeScope
    override fun accept(o: Unit) {
        // The dialog is built from the presenter's context, so it belongs to whatever screen that
        // context is.
        val dialogBuilder = ConfirmationDialogBuilder(presenter.context)
        dialogBuilder.setTitle(R.string.printer_home_details_delete_printer)
        dialogBuilder.setMessage(R.string.printer_home_details_delete_printer_confirmation)
        dialogBuilder.setNegativeButton(R.string.button_dismiss, null)
        dialogBuilder.setPositiveButton(
            R.string.printer_home_details_delete_printer,
            DialogActionHandler(1, presenter, screenContext)
        )
        dialogBuilder.show()
    }

    init {
        this.presenter = presenter
        this.screenContext = screenContext
    }
}
