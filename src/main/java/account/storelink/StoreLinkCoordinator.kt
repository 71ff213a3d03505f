/*
 * Holds the dependencies and shared state for a store link entry: the view model, status,
 * analytics, flags, the callback for a removed link, and the relays and LiveData that listeners
 * subscribe to. The alias properties return these same relay objects under other names, so an
 * emission on linkEvents is an emission on storeIdSubject. onDestroy ends the scope and the
 * tracked subscriptions. The companion's unbindStore resets the facility state, queries each
 * eligible item and maps the outcome into a facility status.
 */
package account.storelink

import androidx.lifecycle.MutableLiveData
import app.account.FacilityStatusMapper
import app.analytics.setup.AnalyticsTracker
import app.errors.ErrorCallback
import app.facility.OrganizationStatus
import app.facility.ResultErrorReporter
import app.facility.ResultMapper
import app.facility.StoreAccountQuery
import app.outcome.Facility
import app.bralanex.ChinaServiceConfigs.ServiceModel
import auth.UserAccountManager
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import belnovel.ConfigStore
import com.jakewharton.rxrelay3.BehaviorRelay
import autodispose2.lifecycle.TestLifecycleScopeProvider

class StoreLinkCoordinator(
        val viewModel: AccountViewModel,
        val storeLinkModel: OrganizationStatus,
        val facility: Facility,
        val isPaired: Boolean,
        val analytics: AnalyticsTracker,
        val errorReporter: ErrorCallback,
        val storeTypeMap: Map<String, ServiceModel>,
        val onLinkRemoved: () -> Unit,
        val featureFlags: ConfigStore,
        val accountManager: UserAccountManager,
        val jsBridgeWhiteList: List<String>
) {

    /**
     * A BehaviorRelay replays its latest value, so a subscriber added after an emission still gets
     * the last one.
     */
    val unbindSubject: BehaviorRelay<Unit> = BehaviorRelay.create()
    val storeIdSubject: BehaviorRelay<String> = BehaviorRelay.create()
    val retrySubject: BehaviorRelay<Unit> = BehaviorRelay.create()
    val cancelSubject: BehaviorRelay<Unit> = BehaviorRelay.create()
    val linkedState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * clear() in onDestroy disposes the held subscriptions but leaves the container usable for new
     * ones.
     */
    val disposables = CompositeDisposable()

    // What AccountItemClickListener reads: the settings sheet's own scope (started when
    // the sheet opens, ended when it is dismissed) and the relays under the names it subscribes to.
    val scope: TestLifecycleScopeProvider = TestLifecycleScopeProvider.create()
    /**
     * These getters run on each read but hand back the same objects each time, not copies.
     */
    val showOrderSource: Boolean get() = isPaired
    val autoAcceptEnabled: MutableLiveData<Boolean> get() = linkedState
    val linkEvents: BehaviorRelay<String> get() = storeIdSubject
    val linkRequests: BehaviorRelay<Unit> get() = unbindSubject
    val retryEvents: BehaviorRelay<Unit> get() = retrySubject
    val cancelEvents: BehaviorRelay<Unit> get() = cancelSubject

    /**
     * Stopping the scope ends the subscriptions bound to it. Subscriptions added to disposables
     * are ended separately by clear().
     */
    fun onDestroy() {
        scope.stop()
        disposables.clear()
    }

    companion object {
        fun unbindStore(facility: Facility, arch: AutoDisposeScope, storeLink: OrganizationStatus, viewModel: AccountViewModel, coordinator: StoreLinkCoordinator) {
            // For a store link where isMeituan() is true, the callback runs before the state reset
            // or any query.
            if(storeLink.isMeituan()) coordinator.onLinkRemoved()

            // The state is set to loadFacilityState's result synchronously, before the queries
            // below start.
            viewModel
                    .stateLiveData
                    .setValue(viewModel
                            .loadFacilityState(facility))

            // The same repository serves both the per-item queries and the error reporter. The
            // chain subscribes with no handlers and is bound to arch.singleScope(), so its effects
            // come only from the mappers and the reporter.
            val repository = viewModel.storeLinkRepository
            // Each eligible item goes through StoreAccountQuery. An empty list completes at once.
            // Any error becomes ResultMapper(12), so ResultErrorReporter and the status mapping still
            // run.
            Observable
                    .fromIterable(storeLink.eligibleItems())
                    .flatMapCompletable(StoreAccountQuery(repository))
                    .andThen(Single.just(Unit))
                    .map { ResultMapper(11).apply(it) as result.Result<*> }
                    .onErrorReturn { ResultMapper(12).apply(it) as result.Result<*> }
                    .doOnEvent(ResultErrorReporter(repository))
                    .flatMap(FacilityStatusMapper(viewModel, facility))
                    .to(arch.singleScope())
                    .subscribe()
        }
    }
}
