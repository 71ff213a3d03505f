/*
 * Ignores the ready flag; each call builds a fresh pipeline from a facility refresh, passed
 * through HOME, OrderBatchMapper and ListFlattener.
 */
package app.order2

import io.reactivex.rxjava3.functions.Function

class RefreshTriggerMapper(private val repository: OrderFeedRepository) : Function<Boolean, Any> {

  override fun apply(
    ready: Boolean
  ): Any {
    return io.reactivex.rxjava3.internal.operators.observable.v_2(
      io.reactivex.rxjava3.internal.operators.observable.a0_2(
        repository.facilityRepository.refreshFacilities()
          .flatMapObservable(HOME),
        OrderBatchMapper(repository),
      ),
      ListFlattener,
    )
  }
}
