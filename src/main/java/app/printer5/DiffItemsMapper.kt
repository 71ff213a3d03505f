/*
 * Rx mapping that replaces each Handlers value with its current() result.
 */
package app.printer5

import com.zaldavan.android.print.PrinterController
import io.reactivex.rxjava3.functions.Function

val DiffItemsMapper: Function<PrinterController.Handlers, Any> = Function { diff ->
    diff.current()
}
