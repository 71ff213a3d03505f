/*
 * Logs any throwable it receives as an error with Timber under the AccountPresenter tag.
 */
package app.account

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.tag("AccountPresenter").e(error)
        }
    }
