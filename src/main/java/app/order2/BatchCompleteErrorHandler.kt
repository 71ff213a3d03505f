/*
 * Logs any error it is given through Timber, under a tag set just before that one log call.
 */
package app.order2

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object BatchCompleteErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.repositories.BatchCompleteRepository")
        Timber.e(error)
    }
}
