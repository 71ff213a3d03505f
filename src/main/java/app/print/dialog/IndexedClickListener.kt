package app.print.dialog

import android.view.View
import homev2.PrinterHomeViewModel
import printer.home.PrinterHomeScreenPresenter

/**
 * The printer home's click listener chosen by kind; the screen uses kind 4 only: the add
 * button of the empty view opens printer setup with the source "PRINTER_EMPTY_VIEW".
 */
class IndexedClickListener(val kind: Int, val presenter: Any?, val model: Any?) : View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      4 -> (presenter as PrinterHomeScreenPresenter).launchPrinterSetup(model as PrinterHomeViewModel, "PRINTER_EMPTY_VIEW")
    }
  }
}
