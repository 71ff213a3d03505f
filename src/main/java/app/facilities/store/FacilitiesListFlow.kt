/*
 * Adapts a Flow of Facilities messages into a Flow of their facility lists, emitting one list for
 * each upstream value, in the same order.
 */
package app.facilities.store

import com.zaldavan.otter.mobile.feature.printer.data.Facilities
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FacilitiesListFlow(private val upstream: Flow<Facilities>) :
  Flow<List<Facility>> {

  override suspend fun collect(collector: FlowCollector<List<Facility>>) {
    // Each collector starts its own upstream collection.
    upstream.collect { facilities -> collector.emit(facilities.facilitiesList) }
  }
}
