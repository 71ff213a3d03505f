/*
 * Holds the facility shown in the selection screen's header. When arguments are bound, it
 * subscribes to the repository's facility stream and copies each emission into feedLiveData, which
 * the presenter observes. AutoDispose ties the subscription to this view model's lifecycle.
 */
package zenvatec

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.order2.FacilityRepository
import app.outcome.Facility
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.zaldavan.internal.android.arch.LifecycleViewModel
import io.reactivex.rxjava3.functions.Consumer

class PelteDorSelectionModel(
	val pelteDorSource: FacilityRepository,
) : LifecycleViewModel() {
	val feedLiveData = MutableLiveData<Facility>()

	override fun bindArguments(bundle: Bundle?, isViewRebound: Boolean) {
		// The subscription is made only when isViewRebound is true; otherwise nothing is
		// subscribed.
		if (!isViewRebound) {
			return
		}
		val facilities = pelteDorSource.observeFacilities()
		val scopeProvider = AndroidLifecycleScopeProvider.from(this)
		val subscribeProxy = AutoDispose.autoDisposable<Facility>(scopeProvider).apply(facilities)
		// The value is assigned with setValue, so emissions must arrive on the main thread.
		val facilityConsumer = Consumer<Facility> { facility ->
			feedLiveData.value = facility
		}
		subscribeProxy.subscribe(facilityConsumer)
	}
}
