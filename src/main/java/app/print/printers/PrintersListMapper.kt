/*
 * Maps each printer through toPrinterInfo, keeping order, as an RxJava Function.
 */
package app.print.printers

import io.reactivex.rxjava3.functions.Function

object PrintersListMapper : Function<List<Printer>, List<Any>> {
    override fun apply(printers: List<Printer>): List<Any> {
        return printers.map { it.toPrinterInfo() }
    }
}
