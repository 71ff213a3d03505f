/*
 * RxJava error callback that only logs a failed server token registration at debug level, then
 * returns.
 */
package app.signin

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object RegisterErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.tag("PhoneSignInSuccessViewModel")
            .d("registerTokenToServer failed - %s", t)
    }
}
