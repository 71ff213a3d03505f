package app.account

import appconfig.FeatureFlag
import appconfig.MenuManagementFeature
import appconfig.ServiceConfig
import app.content.model.GetEntitlementsQuery
import app.facility.ResultMapper
import app.hashing.ReactiveFunctions
import app.hashing.UploadHandlers
import app.model3.EntitlementNamespace
import app.model3.EntitlementRequest
import app.model3.FeatureEntitlementsQueryInput
import app.network2.ServiceType
import app.outcome.Identified
import app.printing.RxDispatcher
import app.ui.binding2.HomeBinding
import autodispose2.FlowableSubscribeProxy
import autodispose2.SingleSubscribeProxy
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.flowable.e1_2
import no.OrderManagerUrlProperty
import peltedor.MenuScanResultConsumer
import support.RxPreconditions
import support.StreamMappers
import java.util.Arrays
import java.util.Optional
import java.util.regex.Pattern
import java.util.stream.Collectors
import app.rx.consumer.ErrorConsumer

class AccountMenuAction(
    private val navigator: AccountPresenter,
    private val binding: HomeBinding,
    private val viewModel: AccountViewModel,
    private val lifecycleOwner: AutoDisposeScope
) : Function0<Unit> {
    /**
     * The click is tracked before any flag or station check, so it is counted even when nothing
     * opens.
     */
    override fun invoke() {
        navigator.analyticsTracker.trackEventWithProperties(
            "enter_me_services",
            com.google.common.collect.ImmutableMap.of("type", "menu")
        )
        navigator.logEvent(
            "product_clicked",
            "MENU",
            "NATIVE"
        )
        // With the entitlement flag on, the native-menu flag picks between the in-app flow and a
        // web link; with it off, MenuEntitlementConsumer decides.
        if (navigator.navigator2.getBoolean(FeatureFlag.ENTITLEMENT_FEATURE_ENABLED)) {
            if (navigator.navigator2.getBoolean(FeatureFlag.NATIVE_MENU_MANAGEMENT_FEATURE_ENABLED)) {
                val root = binding.root
                val viewPresenter = navigator.viewPresenter
                val navigator2 = navigator.navigator
                val menuManagementPresenter = navigator.menuManagementPresenter

                // If there is no view presenter or no station, the click does nothing visible: no
                // loading indicator and no navigation, though the analytics events above were
                // already sent.
                if (viewPresenter != null) {
                    // The first station in the list is treated as the selected one, so the order
                    // of stations() decides which station is used.
                    val selectedStation: Identified? = viewPresenter.stations().stream().findFirst()
                        .orElse(null)
                    if (selectedStation != null) {
                        val context = root.context
                        lifecycleOwner.lifecycle.a(menuManagementPresenter)
                        menuManagementPresenter.loadingIndicator.show(
                            root,
                            lifecycleOwner,
                            com.valrerio.otter_merchant.R.string.indicator_loading
                        )
                        val stores = viewPresenter.stores()
                        // Feature names checked for entitlement: the built-in one plus the configured third-party ones
                        val featureNames = ArrayList<String>()
                        // The built-in feature name is always first, ahead of the configured
                        // third-party names.
                        featureNames.add("ChinaOtter.QRCO")
                        // Pattern.split neither trims nor drops inner blanks, so "a, b" adds " b"
                        // with its space, while "a,b,," adds only "a" and "b".
                        featureNames.addAll(
                            Arrays.asList(
                                *Pattern.compile(",").split(
                                    menuManagementPresenter.appConfig
                                        .getString(ServiceConfig.THIRD_PARTY_QRCO_ENTITLEMENT_FEATURE_NAMES)
                                )
                            )
                        )
                        val storeRepository = menuManagementPresenter.vasStoreRepository
                        // Entitlements are queried for every store the view presenter returns, not
                        // only the selected station's.
                        val storeIds = StreamMappers.map(5, stores.stream()).collect(Collectors.toList())
                        val request = EntitlementRequest(
                            featureNames,
                            com.apollographql.apollo3.api.Optional.Present(EntitlementNamespace.UNKNOWN),
                            com.apollographql.apollo3.api.Optional.Absent.a
                        )
                        val input = FeatureEntitlementsQueryInput(storeIds, com.apollographql.apollo3.api.Optional.Present(request), com.apollographql.apollo3.api.Optional.Absent.a)
                        val query = GetEntitlementsQuery(input)
                        val entitlementResponse = storeRepository.clientFactory
                            .create(ServiceType.ENTITLEMENT)
                            .query(query)
                        val errorCallback = storeRepository.errorCallback
                        val reportingErrors = io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(
                            entitlementResponse,
                            ErrorConsumer(errorCallback, 9)
                        )
                        val responseItems = io.reactivex.rxjava3.internal.operators.mixed.l_2(
                            reportingErrors,
                            ReactiveFunctions(11)
                        )
                        val filteredItems = io.reactivex.rxjava3.internal.operators.observable.ObservableFilter(
                            responseItems,
                            RxDispatcher(22)
                        )
                        val mappedItems = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(
                            filteredItems,
                            ReactiveFunctions(12)
                        )
                        val firstItem = io.reactivex.rxjava3.internal.operators.observable.s_2(mappedItems)
                        val mappedFirstItem = io.reactivex.rxjava3.internal.operators.maybe.o_2(
                            firstItem,
                            ReactiveFunctions(13)
                        )
                        val firstItemOrEmpty = io.reactivex.rxjava3.internal.operators.maybe.v_2(
                            mappedFirstItem,
                            Optional.empty()
                        )
                        // Entitlements and facilities go through the same ResultMapper(11) and
                        // ResultMapper(12) pairing, so both reach the zip in matching form.
                        val entitlements = RxPreconditions.onErrorReturn(
                            io.reactivex.rxjava3.internal.operators.single.SingleMap(firstItemOrEmpty, ResultMapper(11)),
                            ResultMapper(12),
                            null,
                            "source is null"
                        )
                        val facilities = menuManagementPresenter.facilityRepository.getFacilitiesByOrganization(
                            menuManagementPresenter.facilityRepository.getUserOrganizationId()
                        )
                        val facilitiesMapper = ResultMapper(11)
                        // Entitlements and the organization's facilities are combined and handed to the result consumer
                        val zipped = Single.zip(
                            entitlements,
                            RxPreconditions.onErrorReturn(
                                io.reactivex.rxjava3.internal.operators.single.SingleMap(facilities, facilitiesMapper),
                                ResultMapper(12),
                                null,
                                "source is null"
                            ),
                            UploadHandlers(11)
                        )
                        (lifecycleOwner.singleScope().b(zipped) as SingleSubscribeProxy<Any>).subscribe(
                            MenuScanResultConsumer(
                                menuManagementPresenter,
                                root,
                                context,
                                viewPresenter,
                                selectedStation,
                                navigator2
                            )
                        )
                    }
                }
            } else {
                var menu86Url: String =
                    navigator.navigator2.getString(OrderManagerUrlProperty.MENU86_URL)
                // The menu-management URL replaces MENU86_URL only on an exact, case-sensitive
                // match with "MenuManagement"; any other value keeps MENU86_URL.
                if (navigator.navigator2
                        .getString(ServiceConfig.MENU_MANAGEMENT_SERVICE) == "MenuManagement"
                ) {
                    menu86Url = navigator.navigator2
                        .getString(OrderManagerUrlProperty.MENU_MANAGEMENT_URL)
                }
                navigator.navigateToLink(viewModel, menu86Url)
            }
        } else {
            // Without the entitlement flag, MenuEntitlementConsumer is driven by updates of the
            // MENU_MANAGEMENT_FEATURE_ENABLED property, for as long as the flowable scope keeps
            // the subscription alive.
            val menuManagementEntitlement =
                viewModel.belnoVel.property(MenuManagementFeature.MENU_MANAGEMENT_FEATURE_ENABLED)
            (e1_2(menuManagementEntitlement.propertyUpdates())
                    .v(AndroidSchedulers.mainThread())
                    .A(lifecycleOwner.flowableScope()) as FlowableSubscribeProxy<Boolean>)
                    .subscribe(
                        MenuEntitlementConsumer(
                            navigator,
                            viewModel
                        )
                    )
        }
    }
}
