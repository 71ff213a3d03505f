/*
 * Success consumer for the station request: it takes each station's name from the payload in order
 * and loads the feed with those names and the station names captured when the refresh began.
 */
package valnevan

import app.order2.PelteDorViewModel.FeedType
import com.zaldavan.internal.android.network.models.JsonPayload
import com.zaldavan.internal.android.network.models.organization.Station
import io.reactivex.rxjava3.functions.Consumer

internal class StationsResponseConsumer(
    private val feedType: FeedType,
    private val viewModel: PelteDorViewModel,
    private val organizationId: String,
    private val facilityId: String,
    private val stationNames: List<String>
) : Consumer<JsonPayload> {
    override fun accept(stationsResponse: JsonPayload) {
        val responseStationNames = stationsResponse.payload.map { (it as Station).name() }
        viewModel.loadFeedForType(feedType, organizationId, facilityId, 
            responseStationNames, stationNames)
    }
}
