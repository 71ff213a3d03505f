/*
 * On each polling tick, queries orders that may be ready for the repository's current facility
 * over the last two hours and maps them to BatchMarkReadyOrderIds through OvertimeBatchMapper; the
 * tick value is not used.
 */
package app.order2

import app.content.model.GetPotentialReadyOrderQuery
import app.model3.DatetimeFilterInput
import app.model3.EntityFamily
import app.model3.PotentialReadyOrderInput
import app.optional.OptionalValue
import app.order2.OrderFeedRepository.BatchMarkReadyOrderIds
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber
import java.time.ZonedDateTime

class FetchBatchOrders(private val repository: OrderFeedRepository) : Function<Number, Any> {

  override fun apply(
    aLong: Number
  ): Any {
    Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.repositories.BatchCompleteRepository").d("Start network request")

    // With no facility id it emits an empty BatchMarkReadyOrderIds and sends no query.
    val facilityId = repository.facilityRepository.facilityId
      ?: return Single.just(BatchMarkReadyOrderIds())

    // The window runs from two hours ago to now, e.g. a call at 10:00 asks for 08:00 to 10:00; the
    // two now() calls are made separately.
    val range =
      DatetimeFilterInput(
        OptionalValue.Present(ZonedDateTime.now().minusHours(2L)),
        OptionalValue.Present(ZonedDateTime.now()),
      )

    val potentialReadyOrderInput =
      PotentialReadyOrderInput(range, facilityId, EntityFamily.STORE)

    return repository.api.query(GetPotentialReadyOrderQuery(potentialReadyOrderInput)).let {
      it.map(OvertimeBatchMapper)
    }
  }
}
