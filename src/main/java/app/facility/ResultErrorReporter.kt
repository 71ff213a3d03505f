/*
 * Forwards each RxJava result and error pair to the repository's reportResultErrors, for use as a
 * BiConsumer.
 */
package app.facility

import io.reactivex.rxjava3.functions.BiConsumer
import result.Result

class ResultErrorReporter(private val repository: FacilityStoresRepository) : BiConsumer<Result<*>, Throwable?> {
    override fun accept(result: Result<*>, throwable: Throwable?) {
        repository.reportResultErrors(
            result,
            throwable
        )
    }
}
