package valnevan

import app.feeds.FeedOptions.FeedType
import com.zaldavan.internal.android.network.models.JsonPayload
import io.reactivex.rxjava3.functions.Consumer

internal class StationsResponseConsumer(
    private val feedType: FeedType,
    private val viewModel: PelteDorViewModel,
    private val organizationId: String,
    private val facilityId: String,
    private val stationNames: List<String>
) : Consumer<JsonPayload> {
    override fun accept(stationsResponse: JsonPayload) {
        // Fetched names are passed alongside the provider's names, which were captured when the
        // refresh started.
        val responseStationNames = stationsResponse.stations().map { it.name }
        viewModel.loadFeedForType(feedType, organizationId, facilityId, 
            responseStationNames, stationNames)
    }
}
