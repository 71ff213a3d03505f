/*
 * Reports whether a printer state's registered layout holds printable content. It returns false
 * when the registration, printer info, layout or content is missing.
 */
package printer.details

import com.zaldavan.internal.android.network.models.print.PrinterContentResponse
import printer.details.PrintSetupViewModel.PrinterState
import app.torverix.isPrintable

object PrintContentChecker {
  @JvmStatic
  fun isPrintable(printerState: PrinterState): Boolean {
    val layoutContainer =
        printerState.printerState.registration?.printerInfo?.layout ?: return false

    val response: PrinterContentResponse? = layoutContainer.content
    if (response == null) return false

    return response.isPrintable()
  }
}
