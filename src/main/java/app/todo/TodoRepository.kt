/*
 * Builds the to-do list for the selected facility from several separate sources: OMS backend to-do
 * items, onboarding tasks derived here (ECD/MCD subscription state, store links, printers, SIM
 * card) and ad tasks taken from the ad renderer. getAvailableTasks resolves the facility once and
 * then calls the per-source methods one after another. Several sources return an empty list when a
 * fetch fails or yields a null value, so a broken service hides only its own tasks.
 * createPairStoreAccountData builds the account payload that store-link tasks carry, and
 * filterCustomers decides the renewal-related ECD tasks.
 */
package app.todo

import android.content.Context
import kotlinx.coroutines.rx3.await
import app.content.model.GetToDoTasksQuery
import app.home.ui.active
import app.home.ui.containsEntry
import app.home.ui.needsRenewal
import app.facility.EcdRepository
import app.facility.FacilityStoresRepository
import app.facility.VasStoreRepository
import app.model3.ValueAddedServiceType
import app.network2.ApiClientRouter
import app.network2.ServiceType.OMS
import app.network2.ServiceType.PRINTER
import app.onboarding2.OnboardingEntrance
import app.onboarding2.OnboardingEntrance.ECD
import app.onboarding2.OnboardingEntrance.NEW_PRINTER
import app.outcome.Facility
import app.printer7.CloudPrintStoreLinkManager as CloudPrintRepositoryImpl
import app.todo.EntitlementStatus.EXPIRED
import app.todo.EntitlementStatus.INCOMPLETE_ONBOARDING
import app.todo.EntitlementStatus.IN_USE
import app.todo.EntitlementStatus.NOT_IN_USE
import app.todo2.OnboardingTask
import app.todo2.TaskType
import app.todo2.TaskType.ADD_PRINTER
import app.todo2.TaskType.ECD_FINISHED
import app.todo2.TaskType.ECD_ONBOARD
import app.todo2.TaskType.ECD_TRIAL_FINISHED
import app.todo2.TaskType.ECD_TRIAL_WILL_BE_FINISHED
import app.todo2.TaskType.ECD_WILL_BE_FINISHED
import app.todo2.TaskType.ELEME_ISSUE
import app.todo2.TaskType.MEITUAN_ISSUE
import app.todo2.TaskType.PRINTER_ISSUE
import app.todo2.TodoTasks
import app.web.amendUrl
import ads.AdRenderer
import com.zaldavan.internal.android.cn.ads.sdk.model.AdsTask
import appconfig.FeatureFlag.STORELINK_STATUS_FEATURE_ENABLED
import auth.UserAccountManager
import coupon.EntitlementFeature
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.zaldavan.internal.android.network.models.ecd.EcdCustomer
import com.zaldavan.internal.android.network.models.ecd.EcdCustomer.EcdMembershipType
import com.zaldavan.internal.android.network.models.ecd.EcdCustomer.EcdMembershipType.FREE_TRIAL
import com.zaldavan.internal.android.network.models.ecd.EcdCustomer.EcdMembershipType.PAID
import com.zaldavan.internal.android.network.models.ecd.EcdCustomer.EcdNotificationType
import com.zaldavan.internal.android.network.models.ecd.EcdCustomer.EcdNotificationType.NOTIFICATION_NEED_RENEW_NOW
import com.zaldavan.internal.android.network.models.ecd.EcdCustomer.EcdNotificationType.NOTIFICATION_NEED_RENEW_SOON
import com.zaldavan.internal.android.network.models.ecd.EcdProductType
import com.zaldavan.internal.android.network.models.print.PrinterStatus
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import java.util.Optional
import java.util.stream.Collectors
import kotlin.jvm.optionals.getOrNull
import organization2.OrganizationRepository
import belnovel.ConfigStore

/** Repository for todo tasks */
class TodoRepository(
    val lookupClient: ApiClientRouter,
    val adsSdk: AdRenderer,
    val context: Context,
    val storeRepository: FacilityStoresRepository,
    val sessionStore: OrganizationRepository,
    val entityRepository: EcdRepository,
    val cloudPrintClient: Optional<CloudPrintRepository>,
    val vasRepository: VasStoreRepository,
    val featureFlags: ConfigStore,
    val accountSession: UserAccountManager,
) {
    /**
     * Suspends until the organization repository emits a facility and uses the first one. If the
     * stream completes without emitting, firstOrError fails and await rethrows that error to the
     * caller.
     */
    suspend fun getAvailableTasks(): TodoTasks {
        val selectedFacility =
            sessionStore
                .observeFacilities()
                .mapOptional { o -> Optional.ofNullable(o) }
                .firstOrError()
                .await()

        val facilityId = selectedFacility.facilityId
        // Arguments are evaluated in order, so the other-task checks finish before the OMS query
        // starts; nothing here runs concurrently.
        return TodoTasks(
            otherTasks = getOtherTasks(facilityId),
            backendTasks = getOmsTasks(facilityId),
            adsTasks = adsSdk.supportedTypes.filterIsInstance<AdsTask>(),
        )
    }

    suspend fun getOmsTasks(
        id: String,
    ): List<GetToDoTasksQuery.Data.Todos.TodoItem> {
        val query = GetToDoTasksQuery(id)
        val result =
            runCatching {
                // runCatching turns any exception from the OMS client into a null result, so a
                // request failure yields an empty list instead of an error.
                lookupClient.clientFor(OMS).executeQuery(query)
            }.getOrNull()

        // A null at any step of the response chain collapses to an empty list, and null items are
        // dropped, so the result is never null.
        return result?.todos?.todoItems?.filterNotNull() ?: listOf()
    }

    suspend fun getOtherTasks(
        facilityId: String,
    ): List<OnboardingTask> {
        // The list keeps a fixed order: ECD tasks first, then store link, printer and SIM card
        // tasks.
        val list = listOf<OnboardingTask>().toMutableList()
        // The ECD check reads the selected facility from the session store itself, in addition to
        // the passed facility id.
        list.addAll(getEcdTasks(facilityId, sessionStore.getSelectedFacility()))
        list.addAll(getStoreLinkTask(facilityId))
        list.addAll(getPrinterHomeTask(facilityId))
        list.addAll(getSimCardTask(facilityId))
        return list
    }

    suspend fun getPrinterHomeTask(id: String): List<OnboardingTask.PrinterTask> {
        val tasks = listOf<OnboardingTask.PrinterTask>().toMutableList()
        val result =
            runCatching {
                lookupClient.clientFor(PRINTER).fetchFacilityPrintQueues(id)
            }.getOrNull()

        val printers = result?.items
        // isEmpty() != false is true both for an empty list and for null, so a failed or missing
        // printer query also produces ADD_PRINTER.
        if (printers?.isEmpty() != false) {
            tasks.add(OnboardingTask.PrinterTask(ADD_PRINTER))
        }

        // For null or empty printers this is null, so the method returns at most one task:
        // ADD_PRINTER, or PRINTER_ISSUE when any queue's status is not OK.
        val printerIssue = printers?.firstOrNull { (it as PrintQueueMapping).status != PrinterStatus.OK }
        if (printerIssue != null) {
            tasks.add(OnboardingTask.PrinterTask(PRINTER_ISSUE))
        }

        return tasks
    }

    suspend fun getSimCardTask(id: String): List<OnboardingTask.SimCardTask> {
        // With no cloud print client, or one that is not the CloudPrintStoreLinkManager
        // implementation, the container is null and no task is produced.
        val stateContainer =
            (cloudPrintClient.getOrNull() as? CloudPrintRepositoryImpl)
                ?.let {
                    // When SIM top-up is not allowed, a default-constructed container is awaited
                    // instead of querying the SIM status for this facility.
                    if (!it.shouldAllowSimTopUp()) {
                        return@let Single.just(CloudPrintRepositoryImpl.HomePageSimCardInfoContainer())
                    }
                    it.getSimCardStatus(id)
                }?.await()

        // A missing container means no task, and a missing description becomes an empty override
        // text.
        val shouldDisplay = stateContainer?.shouldDisplay ?: false
        val simCardStatus = stateContainer?.description ?: ""

        return if (shouldDisplay) {
            listOf(OnboardingTask.SimCardTask(overrideDescriptionText = simCardStatus))
        } else {
            listOf()
        }
    }

    suspend fun getStoreLinkTask(id: String): List<OnboardingTask> {
        val empty: List<OnboardingTask> = emptyList()
        // With STORELINK_STATUS_FEATURE_ENABLED off, no store lookup happens at all.
        if (!featureFlags.getBoolean(STORELINK_STATUS_FEATURE_ENABLED)) {
            return empty
        }

        val cachedOrgId = sessionStore.getCachedOrganizations()
        val tasks = empty.toMutableList()
        // A null value and null entries from the store repository are both treated as having no
        // stores.
        val stores =
            storeRepository.getStoresForFacility(cachedOrgId, id).await().value?.filterNotNull()
                ?: emptyList()

        if (stores.isEmpty()) {
            // A facility with no stores gets one link task tagged with the NEW_PRINTER entrance.
            // Its account data may be null when there is no organization id or signed-in user.
            val accountData = createPairStoreAccountData(NEW_PRINTER)
            tasks.add(OnboardingTask.LinkOfoTask(pairStoreAccountData = accountData))
        }

        // map is used only for its side effect of adding tasks, and its result is discarded. A
        // store qualifies when it lacks eligible items and is Meituan or Eleme; a store flagged as
        // both becomes ELEME_ISSUE.
        stores
            .filter { !it.hasEligibleItems() }
            .filter { it.isMeituan || it.isEleme }
            .map { store ->
                val type = if (store.isEleme) ELEME_ISSUE else MEITUAN_ISSUE
                val accountData =
                    createPairStoreAccountData()?.apply {
                        setStoreId(store.organization().storeId)
                        setServiceType(store.accountInfo().ofoSlug)
                    }

                // A store is skipped without a task when account data cannot be built.
                if (accountData != null) {
                    tasks.add(
                        OnboardingTask.ReAuthOfoTask(
                            taskType = type,
                            pairStoreAccountData = accountData,
                        ),
                    )
                }
            }

        return tasks
    }

    suspend fun getEcdTasks(
        id: String,
        facility: Facility?,
    ): List<OnboardingTask> {
        val empty = listOf<OnboardingTask>()
        // Returns no tasks when there is no facility, or when the product or detail fetch yields a
        // null value. Errors thrown by await are not caught here.
        facility ?: return empty

        val customers =
            entityRepository
                .fetchEcdProducts(facility.storeIds)
                .await()
                .value ?: return empty

        // Customers are grouped by product type; a missing type counts as no customers of that
        // kind.
        val ecdCustomers = customers[EcdProductType.PRODUCT_TYPE_ECD] ?: emptyList()
        val mcdCustomers = customers[EcdProductType.PRODUCT_TYPE_MCD] ?: emptyList()

        val ecdDetails =
            entityRepository.fetchEcdDetails(id, "ENTITY_FACILITY").await().value ?: return empty

        val checkoutEligible = ecdDetails.isEligible()

        // Entitlements are requested for every EntitlementFeature label, and a null value is read
        // as no entitlements.
        val entitlementsFeatures = EntitlementFeature.values().map { it.label }
        val entitlements =
            vasRepository
                .fetchEntitlements(
                    entitlementsFeatures,
                    facility.facilityId,
                    sessionStore.getUserOrganizationId(),
                    facility.storeIds,
                    facility.isCssFacility,
                ).await().value ?: emptyList()

        val ecdOrMCdEnabled =
            entitlements.containsEntry(EntitlementFeature.ENTITLEMENT_FEATURE_ECD) ||
                entitlements.containsEntry(EntitlementFeature.ENTITLEMENT_FEATURE_MCD)

        val isPaidCustomer = ecdCustomers.isNotEmpty() || mcdCustomers.isNotEmpty()

        // This store id is linked for VAS_XCD. It feeds the setting and landing URLs and the
        // store-name lookup.
        val xcdStoreId =
            vasRepository
                .linkStore(
                    facility.facilityId,
                    sessionStore.getUserOrganizationId(),
                    ValueAddedServiceType.VAS_XCD,
                ).await().value ?: ""

        // MCD customers come before ECD ones, so additionalXcdStoreId is the first MCD customer's
        // id when one exists, otherwise the first ECD customer's id.
        val combinedStores = mcdCustomers.plus(ecdCustomers).map { it.id }
        val additionalXcdStoreId = combinedStores.firstOrNull() ?: ""

        // Example: one ECD customer needing renewal and no active customers gives EXPIRED; adding
        // one active MCD customer makes it IN_USE. With no customers, an ECD or MCD entitlement
        // gives INCOMPLETE_ONBOARDING, otherwise NOT_IN_USE.
        val status =
            when {
                isPaidCustomer -> {
                    val hasActive =
                        ecdCustomers.active.isNotEmpty() || mcdCustomers.active.isNotEmpty()

                    val hasRenewal =
                        ecdCustomers.needsRenewal().isNotEmpty() ||
                            mcdCustomers.needsRenewal().isNotEmpty()

                    if (hasRenewal && !hasActive) EXPIRED else IN_USE
                }
                ecdOrMCdEnabled -> {
                    INCOMPLETE_ONBOARDING
                }
                else -> NOT_IN_USE
            }

        var storeName = ""
        // storeName stays empty unless the selected facility has a store whose id matches either
        // the linked store id or the first customer id.
        val stores =
            sessionStore.getSelectedFacility()?.stores?.firstOrNull {
                it.storeId == xcdStoreId || it.storeId == additionalXcdStoreId
            }
        stores?.name?.also { storeName = it }

        // A HashSet holds each task type at most once but has no stable order, so the order of the
        // returned list is not guaranteed.
        val tasks = hashSetOf<TaskType>()
        // INCOMPLETE_ONBOARDING only arises with both customer lists empty, so the four filters
        // below add nothing and ECD_ONBOARD is the sole task.
        if (status == INCOMPLETE_ONBOARDING) {
            tasks.add(ECD_ONBOARD)
        }

        // Each filter pairs a notification type with a membership type: renew-soon trial gives
        // ECD_TRIAL_WILL_BE_FINISHED, renew-soon paid gives ECD_WILL_BE_FINISHED, renew-now trial
        // gives ECD_TRIAL_FINISHED and renew-now paid gives ECD_FINISHED. Several can apply at
        // once.
        if (filterCustomers(
                ecdCustomers,
                mcdCustomers,
                NOTIFICATION_NEED_RENEW_SOON,
                FREE_TRIAL,
            ).isNotEmpty()
        ) {
            tasks.add(ECD_TRIAL_WILL_BE_FINISHED)
        }
        if (filterCustomers(
                ecdCustomers,
                mcdCustomers,
                NOTIFICATION_NEED_RENEW_SOON,
                PAID,
            ).isNotEmpty()
        ) {
            tasks.add(ECD_WILL_BE_FINISHED)
        }
        if (filterCustomers(
                ecdCustomers,
                mcdCustomers,
                NOTIFICATION_NEED_RENEW_NOW,
                FREE_TRIAL,
            ).isNotEmpty()
        ) {
            tasks.add(ECD_TRIAL_FINISHED)
        }
        if (filterCustomers(
                ecdCustomers,
                mcdCustomers,
                NOTIFICATION_NEED_RENEW_NOW,
                PAID,
            ).isNotEmpty()
        ) {
            tasks.add(ECD_FINISHED)
        }

        // Every task gets the URL chosen by the single status. Because the when's result is used,
        // it must cover every EntitlementStatus value, so a new status needs a branch here.
        return tasks
            .map {
                when (status) {
                    NOT_IN_USE -> {
                        val url = context.getString(R.string.xcd_setting_url)
                        val params = mapOf("storeId" to xcdStoreId, "storeName" to storeName)
                        val queriedUrl = url.amendUrl(params)
                        OnboardingTask.XcdTask(it, "paying_user", queriedUrl)
                    }
                    // Existing customers open the dashboard with the first customer's id, not the
                    // linked VAS store id that the other branches use.
                    EXPIRED, IN_USE -> {
                        val url = context.getString(R.string.xcd_dashboard_url)
                        val params =
                            mapOf("storeId" to additionalXcdStoreId, "storeName" to storeName)
                        val queriedUrl = url.amendUrl(params)
                        OnboardingTask.XcdTask(it, "paying_user", queriedUrl)
                    }
                    INCOMPLETE_ONBOARDING -> {
                        val url = context.getString(R.string.xcd_landing_url)
                        val params = mapOf("storeId" to xcdStoreId, "storeName" to storeName)
                        val queriedUrl = url.amendUrl(params)
                        OnboardingTask.XcdTask(it, "non_paying_user", queriedUrl)
                    }
                }
            }
    }

    companion object {
        /**
         * Concatenates the ECD list and then the MCD list, and keeps only customers matching both
         * the notification type and the membership type, in that order. Empty inputs give an empty
         * list.
         */
        fun filterCustomers(
            eCustomers: List<EcdCustomer>,
            mCustomers: List<EcdCustomer>,
            notificationState: EcdNotificationType,
            membershipType: EcdMembershipType,
        ): List<EcdCustomer> {
            val total = mutableListOf<EcdCustomer>().apply { addAll(eCustomers); addAll(mCustomers) }
            return total.stream().filter { customer ->
                customer.notificationType == notificationState && customer.membershipType == membershipType
            }.collect(Collectors.toList())
        }
    }

    fun createPairStoreAccountData(
        onboardingEntrance: OnboardingEntrance? = null,
    ): PairStoreAccountData? {
        val facility = sessionStore.getSelectedFacility()
        val orgId = sessionStore.getUserOrganizationId()
        // Returns null when the organization id is empty or no user is signed in. The re-auth loop
        // then skips the store, while the link task receives the null.
        if (orgId.isEmpty()) return null

        val userId: String = accountSession.currentUser?.userUuid ?: return null

        val accountData =
            PairStoreAccountData(
                userId,
                orgId,
            ).apply {
                // Facility id and name stay unset when no facility is selected.
                if (facility != null) {
                    facilityID = facility.facilityId
                    facilityName = facility.name
                }
                onboardingEntrance?.also {
                    entranceType = it
                    // Only the ECD entrance sets the eleme service type, a lowercase product name
                    // and the confirm-dialog texts; other entrances set only entranceType.
                    if (it == ECD) {
                        serviceType = "eleme"
                        product = ECD.name.lowercase(Locale.getDefault())
                        confirmButtonText =
                            context.getString(R.string.ecd_confirm_connect_eleme_button)
                        confirmTitleText =
                            context.getString(R.string.ecd_confirm_connect_eleme_title)
                        confirmPrimaryText =
                            context.getString(R.string.ecd_confirm_connect_eleme_primary)
                        confirmSecondaryText =
                            context.getString(R.string.ecd_confirm_connect_eleme_secondary)
                    }
                }
                // sourceTag is set on every returned object, whatever the entrance.
                sourceTag = "to_do_task"
            }
        return accountData
    }
}
