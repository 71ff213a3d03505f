/*
 * On each timer tick, whose value is ignored, first signals facilityUpdates and then starts a
 * queue-mapping load for the fixed facility, returning whatever the workflow's execute gives back.
 */
package app.connectivity

import com.zaldavan.otter.mobile.feature.printer.data.Facility
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function
import workflow.AbstractWorkflowRequest

internal class FacilityUpdateMapper(
  private val facilityUpdates: Observer<Unit>,
  private val repository: PrintersRepository,
  private val facility: Facility
) : Function<Long, Any> {

  @Throws(Throwable::class)
  override fun apply(aLong: Long): Any {
    facilityUpdates.onNext(Unit)
    return repository.printerQueueLoader.execute(AbstractWorkflowRequest.of(facility.facilityId))
  }
}
