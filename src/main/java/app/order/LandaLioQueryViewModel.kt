package app.order

import android.os.Bundle
import com.zaldavan.internal.android.arch.LifecycleViewModel
import androidx.lifecycle.viewModelScope
import app.network.UnifiedApiClient
import app.order2.OrderActionManager
import app.order2.OrganizationRepository
import app.orders3.AnalyticsTracker
import app.subscription.Subscribed
import app.subscription2.LandaLioQueryUiState
import app.text.StringSupplier
import belnovel.ConfigStore
import com.zaldavan.internal.android.network.models.GetMissedOrderRequest
import com.zaldavan.internal.android.network.models.orders.OtterOrder
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import subscription.SubscriptionRepository

/**
 * The missing-order query screen (LandaLioQueryFragment): the facility's store links, the state of
 * the store's order.missing plan (FetchSubscriptionSuspend, loaded when the view model is made) and
 * the query of one store link's missed orders (POST /orders/missing_orders, refused for a store
 * without the order.missing entitlement).
 */
class LandaLioQueryViewModel(
    val apiClient: UnifiedApiClient,
    val analyticsLogger: OrganizationRepository,
    val orderActionManager: OrderActionManager,
    val subscriptionRepository: SubscriptionRepository,
    val storeIdProvider: StringSupplier,
    val configStore: ConfigStore,
    val analytics: AnalyticsTracker,
) : LifecycleViewModel() {

    /** The facility whose store links are queried (the screen's facilityId argument). */
    var facilityId: String = ""

    val uiStateFlow = MutableStateFlow(LandaLioQueryUiState())

    /** The store's order.missing (NO_MISSING_ORDER) plan, or null when it has none. */
    var pendingTask: Subscribed? = null

    /** The screen's arguments: the facility to query and the days its store is entitled to. */
    override fun bindArguments(arguments: Bundle?, isFirstCreate: Boolean) {
        if (arguments == null) return
        val args = LandaLioQueryFragmentArgs.fromBundle(arguments)
        facilityId = args.facilityId
        uiStateFlow.update { it.copy(entitledDays = args.entitledDays) }
    }

    init {
        viewModelScope.launch { FetchSubscriptionSuspend(this@LandaLioQueryViewModel).invoke() }
    }

    /**
     * The orders the platform has for the store link but the app missed. A failure (the store is not
     * entitled, or the call fails) is kept as the state's error, which the screen offers to retry.
     */
    fun queryMissingOrders(storeId: String, ofoSlug: String): Single<out List<OtterOrder>> {
        uiStateFlow.update { it.copy(isLoading = true, error = null) }
        return apiClient.getMissingOrders(GetMissedOrderRequest(storeId, ofoSlug))
            .map { response -> response.orders() }
            .doOnSuccess { uiStateFlow.update { it.copy(isLoading = false) } }
            .doOnError { error -> uiStateFlow.update { it.copy(isLoading = false, error = error) } }
    }
}
