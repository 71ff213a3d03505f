/*
 * Handles a tap on the menu entry of the account screen: it records two click analytics events,
 * then picks one of three paths using feature flags. With both the entitlement and native menu
 * flags on, it shows a loading overlay, runs a store entitlement query and a facility lookup for
 * the user's organization side by side, zips the two Results and hands them to onMenuScanResult.
 * That method hides the overlay and picks an error snackbar, a dialog, a bottom sheet or
 * MenuActivity. With only the entitlement flag on, a menu web URL is opened. Without it,
 * MenuManagementUrlConsumer takes over.
 */
package app.account

import appconfig.FeatureFlag
import propertykey.EntitlementKey as MenuManagementFeature
import appconfig.ServiceConfig
import app.content.model.GetEntitlementsQuery
import app.facility.ResultMapper
import app.model3.EntitlementNamespace
import app.model3.EntitlementRequest
import app.model3.FeatureEntitlementsQueryInput
import app.network2.ServiceType
import app.outcome.Identified
import app.ui.binding2.HomeBinding
import autodispose2.SingleSubscribeProxy
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import no.OrderManagerUrlProperty
import java.util.Arrays
import java.util.Optional
import java.util.regex.Pattern
import java.util.stream.Collectors
import app.rx.consumer.ErrorConsumer
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.outcome.Facility
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.Navigator
import com.zaldavan.otter.mobile.feature.menumanagement.MenuActivity
import com.zaldavan.otter.mobile.screen.menumanagement.MenuManagementPresenter
import app.content.model.GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode
import menu.CreateMenuOptionAction
import menu.OptionalMatchPredicate
import menu.SyncFromOfoAction
import result.Result
import snackbar.SnackbarFactory
import view.DebouncedClickListener
import app.inject.getEntitlement
import app.model3.EntitlementEntityFamilyInput
import app.model3.EntitlementEntityInput
import app.model3.EntitlementEntityType
import io.reactivex.rxjava3.core.Observable

/**
 * Implements Function0 so an instance can be used wherever a no-argument callback is expected.
 * Each collaborator comes through the constructor, and both subscriptions started here are bound
 * to lifecycleOwner through its converters.
 */
class AccountMenuAction(
    private val navigator: AccountPresenter,
    private val binding: HomeBinding,
    private val viewModel: AccountViewModel,
    private val lifecycleOwner: AutoDisposeScope
) : Function0<Unit> {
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
        // The outer flag chooses between the entitlement-based flows and the property-driven
        // consumer. The inner flag chooses between native menu management and opening a web page.
        if (navigator.navigator2.getBoolean(FeatureFlag.ENTITLEMENT_FEATURE_ENABLED)) {
            if (navigator.navigator2.getBoolean(FeatureFlag.NATIVE_MENU_MANAGEMENT_FEATURE_ENABLED)) {
                val root = binding.root
                val viewPresenter = navigator.viewPresenter
                val navigator2 = navigator.navigator
                val menuManagementPresenter = navigator.menuManagementPresenter

                // Without a view presenter or a first station, nothing happens: no overlay is
                // shown and no request is sent.
                if (viewPresenter != null) {
                    // Only the first station is used. An empty collection gives null and ends the
                    // flow silently.
                    val selectedStation: Identified? = viewPresenter.stations.stream().findFirst()
                        .orElse(null)
                    if (selectedStation != null) {
                        val context = root.context
                        // The presenter is registered as a lifecycle observer of the scope before
                        // the overlay appears. This happens on every tap that reaches this point.
                        lifecycleOwner.lifecycle.addObserver(menuManagementPresenter)
                        // The overlay stays visible until onMenuScanResult runs, which hides it
                        // before any other step.
                        menuManagementPresenter.overlay.show(
                            root,
                            lifecycleOwner,
                            com.valrerio.otter_merchant.R.string.indicator_loading
                        )
                        val stores = viewPresenter.storeIds
                        // Feature names checked for entitlement: the built-in one plus the configured third-party ones
                        val featureNames = ArrayList<String>()
                        // The fixed name always comes first. The configured names follow in their
                        // configured order.
                        featureNames.add("ChinaOtter.QRCO")
                        // The configured string is split on commas without trimming. For example,
                        // "A, B" gives the two names "A" and " B".
                        featureNames.addAll(
                            Arrays.asList(
                                *Pattern.compile(",").split(
                                    menuManagementPresenter.sessionManager
                                        .getString(ServiceConfig.THIRD_PARTY_QRCO_ENTITLEMENT_FEATURE_NAMES)
                                )
                            )
                        )
                        val storeRepository = menuManagementPresenter.state
                        // Each store id becomes one entity family whose target is a STORE entity.
                        // The family field is Absent, so it is left out of the query.
                        val storeIds = stores.stream().map { EntitlementEntityFamilyInput(EntitlementEntityInput(it, EntitlementEntityType.STORE), com.apollographql.apollo3.api.Optional.Absent) }.collect(Collectors.toList())
                        val request = EntitlementRequest(
                            featureNames,
                            com.apollographql.apollo3.api.Optional.Present(EntitlementNamespace.UNKNOWN),
                            com.apollographql.apollo3.api.Optional.Absent
                        )
                        // An Apollo Optional.Present field is sent with the query and an Absent
                        // one is omitted. Here only the store families and the request are sent.
                        val input = FeatureEntitlementsQueryInput(storeIds, com.apollographql.apollo3.api.Optional.Present(request), com.apollographql.apollo3.api.Optional.Absent)
                        val query = GetEntitlementsQuery(input)
                        val entitlementResponse = storeRepository.api
                            .clientFor(ServiceType.ENTITLEMENT)
                            .executeQueryRx(query)
                        val errorCallback = storeRepository.scheduler
                        // Errors from the query reach ErrorConsumer as a side effect and then
                        // continue downstream, where SingleOnErrorReturn turns them into a value.
                        val reportingErrors = io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(
                            entitlementResponse,
                            ErrorConsumer(errorCallback, 9)
                        )
                        val responseItems = reportingErrors.flatMapObservable { Observable.fromIterable(it.entitlements.featureEntitlementsForEntityFamilies) }
                        // A family passes if at least one of its feature entitlements is entitled.
                        // For example, with stores A and B where only B has an entitled feature,
                        // the chain yields Optional.of("B").
                        val filteredItems = responseItems.filter { family -> family.featureEntitlements.any { it.isEntitled } }
                        val mappedItems = filteredItems.map { it.entityFamily.targetEntity.entityId }
                        // firstElement stops at the first passing family. If several stores are
                        // entitled, only the earliest one in response order is used.
                        val firstItem = mappedItems.firstElement()
                        val mappedFirstItem = firstItem.map { Optional.of(it) }
                        // If no family passes, the Maybe is empty and becomes Optional.empty().
                        // onMenuScanResult treats that case as "no entitled store".
                        val firstItemOrEmpty = mappedFirstItem.defaultIfEmpty(Optional.empty())
                        // The success value goes through ResultMapper(11) and any error through
                        // ResultMapper(12). As long as those mappers return values, the zip gets a
                        // value from this side instead of an error.
                        val entitlements = io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(io.reactivex.rxjava3.internal.operators.single.SingleMap(firstItemOrEmpty, ResultMapper(11)), ResultMapper(12), null)
                        val facilities = menuManagementPresenter.facilityRepository.getFacilitiesByOrganization(
                            menuManagementPresenter.facilityRepository.getUserOrganizationId()
                        )
                        // The facility lookup is wrapped the same way as the entitlements, with
                        // ResultMapper(11) for success and ResultMapper(12) for errors. As a
                        // result, onMenuScanResult receives a Result on both sides.
                        val facilitiesMapper = ResultMapper(11)
                        // Entitlements and the organization's facilities are combined and handed to the result consumer
                        val zipped = Single.zip(
                            entitlements,
                            io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(io.reactivex.rxjava3.internal.operators.single.SingleMap(facilities, facilitiesMapper), ResultMapper(12), null),
                            { first, second -> android.util.Pair.create(first as Result<*>, second as Result<*>) }
                        )
                        // The subscription is bound to lifecycleOwner's single scope. If that
                        // scope ends first, both requests are disposed and onMenuScanResult is
                        // never called.
                        zipped.to(lifecycleOwner.singleScope<android.util.Pair<Result<*>, Result<*>>>()).subscribe { pair ->
                            onMenuScanResult(
                                pair,
                                menuManagementPresenter,
                                root,
                                context,
                                viewPresenter,
                                selectedStation,
                                navigator2
                            )
                        }
                    }
                }
            } else {
                // The MENU86_URL value is the default target. It is replaced only when
                // MENU_MANAGEMENT_SERVICE equals "MenuManagement" exactly, which is a
                // case-sensitive check.
                var menu86Url: String =
                    navigator.navigator2.getString(OrderManagerUrlProperty.MENU86_URL)
                if (navigator.navigator2
                        .getString(ServiceConfig.MENU_MANAGEMENT_SERVICE) == "MenuManagement"
                ) {
                    menu86Url = navigator.navigator2
                        .getString(OrderManagerUrlProperty.MENU_MANAGEMENT_URL)
                }
                // The chosen URL is opened through the presenter with the current view model.
                navigator.navigateToLink(viewModel, menu86Url)
            }
        } else {
            // Without the entitlement flag, MenuEntitlementConsumer is driven by the first value of
            // the MENU_MANAGEMENT_FEATURE_ENABLED property, unless the flowable scope ends the
            // subscription first.
            val menuManagementEntitlement =
                viewModel.belnoVel.getEntitlement(MenuManagementFeature.MENU_MANAGEMENT_FEATURE_ENABLED)
            // take(1) ends the stream after one value, so later changes to the property do not
            // reach the consumer. observeOn delivers that value on the Android main thread.
            menuManagementEntitlement.observe().hide()
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(lifecycleOwner.autoDisposeConverter())
                    .subscribe(
                        MenuManagementUrlConsumer(
                            navigator,
                            viewModel
                        )
                    )
        }
    }

    /**
     * The menu-scan result (kind 1 of the R8-merged peltedor.MenuScanResultConsumer, whose other
     * kind is the order feed's): a Pair of Results, the first an Optional entitled store id, the
     * second the organization's menu templates.
     */
    private fun onMenuScanResult(
        pair: android.util.Pair<Result<*>, Result<*>>,
        menuManagementPresenter: MenuManagementPresenter,
        viewGroup: ViewGroup,
        context: Context,
        facility: Facility,
        identified: Identified,
        navigator: Navigator
    ) {
        // This value is sent as the "source" property of every open_native_menu_management event
        // below.
        val scanSource = "me"
        // The overlay is hidden before any branch runs, so every outcome, including failure,
        // removes the loading indicator.
        menuManagementPresenter.overlay.hide()
        // Both casts assume that the mappers produced an Optional and a List. A Result holding
        // another type would throw ClassCastException here.
        val optional = pair.first.value as Optional<*>?
        val list = pair.second.value as List<*>?
        // A null value in either Result is treated as failure: a generic error snackbar, no event.
        if (optional == null || list == null) {
            // The new snackbar is stored on the presenter and replaces any earlier one held there.
            menuManagementPresenter.snackbar = SnackbarFactory.createErrorSnackbar(viewGroup, R.string.generic_workflow_unknown_error)
            menuManagementPresenter.snackbar.show()
        } else if (!optional.isPresent) {
            // The query succeeded but no store was entitled. This is tracked as a failure with
            // reason no_qrco_store, and a dialog shows the facility's name.
            menuManagementPresenter.analytics.trackEventWithProperties("open_native_menu_management", ImmutableMap.of("SCAN_RESULT", "failure", "reason", "no_qrco_store", "source", scanSource))
            MenuManagementPresenter.showDialog(context, context.getString(R.string.no_store_qrco_entitled, facility.name))
        } else {
            // If no store in the facility matches the id, nothing further happens.
            val store3 = facility.stores.stream().filter(OptionalMatchPredicate(optional, 0)).findFirst().orElse(null) ?: return
            // The number of items OptionalMatchPredicate accepts for the entitled id picks the
            // branch. With none, a bottom sheet offers creating or syncing a menu. With exactly
            // one, MenuActivity opens.
            val list2 = list.stream().filter(OptionalMatchPredicate(optional, 1)).collect(Collectors.toList())
            val analyticsTracker2 = menuManagementPresenter.analytics
            if (list2.size > 1) {
                // More than one template for the store cannot be resolved to one menu.
                analyticsTracker2.trackEventWithProperties("open_native_menu_management", ImmutableMap.of("SCAN_RESULT", "failure", "reason", "multi_menus", "source", scanSource))
                MenuManagementPresenter.showDialog(context, context.getString(R.string.multi_menus_for_store))
            } else if (list2.size == 0) {
                analyticsTracker2.trackEventWithProperties("open_native_menu_management", ImmutableMap.of("SCAN_RESULT", "success", "source", scanSource))
                // The brand comes from the matched store, and the store id is the entitled id cast
                // back to String.
                val brandId = store3.brandId
                val storeId = optional.get() as String
                val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_new_menu, viewGroup, false)
                // The layout's view binding, inlined: a missing required view throws.
                val button = dialogView.requireViewById<android.widget.Button>(R.id.primary_button)
                val button2 = dialogView.requireViewById<android.widget.Button>(R.id.secondary_button)
                val dialog = BottomSheetDialog(context)
                // The inflated root is cast to LinearLayout, so the layout's root must be that
                // type.
                dialog.setContentView(dialogView as android.widget.LinearLayout)
                // The create action gets the brand, store, station and dialog. The sync action
                // gets the dialog, navigator and store id.
                button.setOnClickListener(DebouncedClickListener(CreateMenuOptionAction(menuManagementPresenter, context, brandId, storeId, identified, dialog)::invoke))
                button2.setOnClickListener(DebouncedClickListener(SyncFromOfoAction(menuManagementPresenter, dialog, navigator, storeId)::invoke))
                dialog.show()
            } else {
                // Exactly one item matched. Its template id goes to MenuActivity as an extra,
                // together with the brand, store, station and organization ids.
                analyticsTracker2.trackEventWithProperties("open_native_menu_management", ImmutableMap.of("SCAN_RESULT", "success", "source", scanSource))
                val intent = Intent(context, MenuActivity::class.java)
                intent.putExtra("brand_id", store3.brandId)
                intent.putExtra("store_id", optional.get() as String)
                intent.putExtra("station_id", identified.id)
                // The single match is cast to MenuTemplateNode, so the second Result's list must
                // hold such nodes.
                intent.putExtra("menu_template_id", (list2[0] as MenuTemplateNode).id)
                intent.putExtra("organization_id", menuManagementPresenter.facilityRepository.getUserOrganizationId())
                context.startActivity(intent)
            }
        }
    }
}
