/*
 * Lets a result and its throwable both reach FacilityStoresRepository.reportResultErrors through
 * RxJava's BiConsumer interface.
 */
package app.facility

import result.Result
import io.reactivex.rxjava3.functions.BiConsumer

class FacilityResultHandler<T1, T2>(private val handler: FacilityStoresRepository) : BiConsumer<Result<T1>, Throwable?> {

    override fun accept(result: Result<T1>, throwable: Throwable?) {
        handler.reportResultErrors(result, throwable)
    }
}
