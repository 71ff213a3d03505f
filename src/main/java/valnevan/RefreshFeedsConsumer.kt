/*
 * Rx consumer run on each numeric tick that reloads the order feed for the current facility. When
 * the organization matches facilityIdStream, it first fetches the facility's stations and
 * StationsResponseConsumer loads the feed, with ErrorConsumer handling failures. Otherwise it
 * loads at once with an empty station list.
 */
package valnevan

import app.orders3.OrderDisplayUtils
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.zaldavan.internal.android.network.models.JsonPayload
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class RefreshFeedsConsumer<T : Any>(private val viewModel: PelteDorViewModel) : Consumer<T> {
    override fun accept(o: T) {
        (o as Number).toLong()

        Timber.tag("OrderFeedsViewModelV2").d("Refresh the feeds page")
        // The tick is ignored when there is no current facility.
        val facility = viewModel.facilityProvider.currentValue() ?: return
        val stationNames = viewModel.facilityProvider.stationNames
        val feedType = viewModel.feedTypeSource.currentFeedType
        val facilityId = facility.facilityId
        val organizationId = facility.organizationId
        if (OrderDisplayUtils.containsMatch(organizationId, viewModel.facilityIdStream)) {
            val single = viewModel.ordersRepository.getFacilityStations(facilityId)
            // The station request is tied to the view model's lifecycle, so it is disposed when
            // that scope ends.
            AutoDispose.autoDisposable<JsonPayload>(AndroidLifecycleScopeProvider.from(viewModel)).apply(single).subscribe(
                StationsResponseConsumer(feedType, viewModel, organizationId, facilityId, stationNames),
                ErrorConsumer<Throwable>(viewModel)
            )
        } else {
            viewModel.loadFeedForType(feedType, organizationId, facilityId, emptyList<String>(), stationNames)
        }
    }
}
