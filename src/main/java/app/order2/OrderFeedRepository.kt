/*
 * Builds the order-ready reminder and batch-mark-ready requests against the GraphQL clients it is
 * given, using the facility id that FacilityRepository last published. pollOrders derives a
 * true/false status from the facility id stream. fetchOrdersFor upserts a store-level reminder
 * config. markReady queries store entitlements and hands the response to EntitlementStationsMapper
 * along with this repository. The nested data classes carry one split of orders into overdue,
 * skipped and other groups, either as ids or as order models.
 */
package app.order2

import com.apollographql.apollo3.api.Optional
import app.batchcomplete.BatchCompleteConfig
import app.content.model.GetEntitlementsQuery
import app.content.model.UpsertOrderReadyReminderConfigMutation
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.model3.EntitlementEntityFamilyInput
import app.model3.EntitlementEntityInput
import app.model3.EntitlementEntityType
import app.model3.EntitlementRequest
import app.model3.FeatureEntitlementsQueryInput
import app.model3.OrderReadyReminderConfigOwningEntityType
import app.model3.UpsertOrderReadyReminderConfigInput
import app.network.UnifiedApiClient
import app.orders2.OrdersRepository
import orders2.AbstractOrderModel
import belnovel.ConfigStore
import com.jakewharton.rxrelay3.BehaviorRelay
import text.TextUtils2
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OrderFeedRepository @Inject constructor(
    private val editOrdersStore: UnifiedApiClient,
    private val orderManagerStore: UnifiedApiClient,
    ordersStore: UnifiedApiClient,
    private val featuresApiStore: UnifiedApiClient,
    private val batchCompleteStore: UnifiedApiClient,
    private val facilityRepository: FacilityRepository,
    ordersRepository: OrdersRepository,
    private val belnoVel: ConfigStore,
) {

    /**
     * Replays the latest id split to each new subscriber. OrderBatchConsumer pushes each new
     * split; ordersObservable hands out the relay read-only.
     */
    val ordersSubject = BehaviorRelay.create<BatchMarkReadyOrderIds>()
    val ordersObservable = ordersSubject.hide()
    /**
     * Read by fetchOrdersFor, which treats null as an empty list.
     */
    var trackedOrderIds: List<String>? = null
    var lastUpdated: ZonedDateTime? = null
    var hasPendingUpdate: Boolean = false

    /**
     * Starts from FacilityRepository's facility id relay; any error in the chain ends the stream
     * with false instead of failing it.
     */
    fun pollOrders() =
        facilityRepository.facilityIdSubject.F(1L).G(1L, TimeUnit.SECONDS).p()
            .flatMap(StoreRequestMapper(this))
            .map(BatchStatusMapper)
            .onErrorReturn { false }

    /**
     * The config is written for FacilityRepository.lastFacilityId, which stays empty until a
     * current facility has been published, and the reminder is always sent as enabled.
     */
    fun fetchOrdersFor(config: BatchCompleteConfig): Single<Any> {
        val id = facilityRepository.lastFacilityId
        val ids = trackedOrderIds ?: emptyList()
        // isVasXcdBundleAnalysisEnabled is true when trackedOrderIds holds either of the two
        // vas.bundle names; a null trackedOrderIds counts as empty, which gives false.
        val getInserInput = UpsertOrderReadyReminderConfigInput(
            facilityId = id,
            owningEntityType = OrderReadyReminderConfigOwningEntityType.STORE,
            defaultPrepInMin = Optional.Present(config.defaultPrepTimeInMins),
            includeSkippedOrders = Optional.Present(config.includeSkippedOrders),
            enabled = Optional.Present(true),
            isVasXcdBundleAnalysisEnabled = Optional.Present(
                ids.contains("vas.bundle.analysis") || ids.contains("vas.bundle.order")
            ),
        )
        val getOrderModel = UpsertOrderReadyReminderConfigMutation(getInserInput)
        return orderManagerStore.executeMutationRx(getOrderModel).map(BatchResultExtractor)
    }


    //订单准备完成常用Model
    data class BatchMarkReadyOrderIds(
        val exceedTimeOrders: List<String> = emptyList(),
        val skippedOrders: List<String> = emptyList(),
        val otherOrders: List<String> = emptyList(),
        val exceedTimeMinutes: Int = 10
    ) {
        /**
         * Computed once at construction from the lists passed in; for example, 2 overdue, 1
         * skipped and 3 other ids give 6.
         */
        val totalCount = otherOrders.size + exceedTimeOrders.size + skippedOrders.size
    }

    data class BatchMarkReadyOrders(
        val exceedTimeOrders: List<AbstractOrderModel> = emptyList(),
        val skippedOrders: List<AbstractOrderModel> = emptyList(),
        val otherOrders: List<AbstractOrderModel> = emptyList(),
        val exceedTimeMinutes: Int = 10
    ) {
        /**
         * Same sum as in the id form, counted over order models instead of ids.
         */
        val totalCount = otherOrders.size + exceedTimeOrders.size + skippedOrders.size
    }

    companion object {
        //按门店查询功能授权，空白的门店ID会被跳过
        fun markReady(
            orderRepo: OrderFeedRepository,
            ids: List<String>,
            ordersImpactedByVasIssue: List<String>
        ): Single<BatchMarkReadyOrderIds> {
            // Each non-blank id becomes its own entity family rooted at a STORE entity; if every
            // id is blank the list is empty and the query is still sent.
            val ordersList = ids.filterNot { TextUtils2.isBlank(it) }.map {
                EntitlementEntityFamilyInput(
                    rootEntity = EntitlementEntityInput(
                        entityId = it,
                        entityType = EntitlementEntityType.STORE
                    )
                )
            }
            // The VAS-affected values are sent as the entitlement namespaces, with no fallback
            // namespace and no consistency requirement.
            val entitlementList = EntitlementRequest(
                namespaces = ordersImpactedByVasIssue,
                fallbackNamespace = Optional.Absent,
                consistencyRequirement = Optional.Absent,
            )
            val namespaceQueryInput = FeatureEntitlementsQueryInput(
                firstPartyFacilityScopedEntities = ordersList,
                namespaceRequest = Optional.Present(entitlementList),
                consistencyRequirement = Optional.Absent
            )
            val entitlementsQuery = GetEntitlementsQuery(namespaceQueryInput)
            // Runs on the io scheduler; EntitlementStationsMapper, which also receives this
            // repository, turns the response into a BatchMarkReadyOrderIds.
            return orderRepo.batchCompleteStore.executeQueryRx(entitlementsQuery).subscribeOn(
                Schedulers.io()
            ).flatMap(EntitlementStationsMapper(orderRepo))
        }
    }

}
