package app.order2

import app.outcome.Facility2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Emits the cached station list, or a freshly fetched one when none is cached, if it is not empty,
 * and hands each emission to the station and refresh consumers.
 */
class CookingCompletionFlow(private val repository: OrderFeedRepository) : Function<Facility2, Any> {

    override fun apply(facility: Facility2): Any {
        // A cached list, even an empty one, skips the facility refresh.
        val orderIdList = repository.stations
                ?.let { Single.just(it) }
                ?: PrepOrderListMapper(repository)
                .let { mapper -> repository.facilityRepository.refreshFacilities().flatMap(mapper) }

                // Both consumers run in order on each emission, before downstream subscribers
                // receive it.
                return orderIdList
                .toObservable()
                .filter(NonEmptyListFilter)
                .doOnNext(StationIdsConsumer(repository))
                .doOnNext(RefreshOnSuccessConsumer(repository))
    }
}
