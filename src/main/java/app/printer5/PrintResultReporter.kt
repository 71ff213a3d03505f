package app.printer5

import io.reactivex.rxjava3.functions.BiConsumer
import print.event.AbstractPrintEvent
import timber.log.Timber

internal object PrintResultReporter : BiConsumer<AbstractPrintEvent?, Throwable?> {
    // doOnEvent passes a null throwable on success and a null event on error
    override fun accept(printEvent: AbstractPrintEvent?, throwable: Throwable?) {
        Timber.tag("XPrinterSpooler")
        // Success and error share one log line; on error the event prints as null and the
        // throwable is attached.
        Timber.w(throwable, "Print result: %s", printEvent)
    }
}
