/*
 * Implements OrganizationRepository by choosing, in every method, between two backends on one
 * feature flag read at construction. With the flag on, calls go to the local organization store
 * and the menu repository's repository. With it off, they go to StoreRepository's API clients
 * (MENU and SCS services), its cache and its preferences. The branches differ in edge cases: a
 * null id fails the Single in one branch and yields an empty value in the other, so callers see
 * different behavior depending on the flag. Beyond the flag, no state is kept here; cached
 * organizations and the selected facility live in the injected sources.
 */
package organization2

import app.facility.StoreRepository
import app.network2.ServiceType
import app.outcome.Facility
import app.outcome.OrganizationResource
import app.outcome.AbstractOrganizationResource
import com.zaldavan.internal.android.network.models.organization.BootstrapMenuRequest
import no.AppFeatureFlag
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle
import kotlinx.coroutines.flow.update
import menu2.MenuRepository
import app.model3.BootstrapMenuTemplateInput
import app.model3.CopyMenuTemplateInput
import app.model3.CreateMenuTemplateInput
import app.model3.EntityIdAndExternalServiceSlugInput
import app.model3.ExternalStoreMenuBootstrapDataInput
import app.model3.OrganizationByIdInput
import app.model3.Consistency
import app.model3.MenuOperationStatus
import app.model3.MenuTemplateType
import app.content.model.BootstrapTemplateMenuMutation
import app.content.model.BootstrapTemplateMenuMutation.Data.BootstrapMenuTemplate
import app.content.model.CopyMenuTemplateMutation
import app.content.model.CopyMenuTemplateMutation.Data.CopyMenuTemplateResponse
import app.content.model.DeleteMenuTemplateMutation
import app.content.model.EnableMenuTemplateMutation
import app.content.model.GetTemplateMenusForOrganizationQuery
import app.content.model.GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode
import app.content.model.GetMenuOperationsByWorkflowIdsQuery
import app.content.model.GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.MenuOperationNode
import organization.OrganizationRepository as OrganizationStore
import belnovel.ConfigStore
import result.Failure as Error
import result.SingleValue as Ok
import result.Result
import java.util.Objects
import app.organization.BrandRequestMapper
import dev.braveza.rxpreferences.RxPreferences

class OrganizationRepositoryImpl(
    private val dataSource: StoreRepository,
    private val localSource: OrganizationStore,
    private val apiRepository: MenuRepository,
    private val featureFlags: ConfigStore
) : OrganizationRepository {
    /**
     * Read once, so a later change to the flag has no effect on an existing instance, and both
     * branches of every method must stay valid for the instance's whole life.
     */
    private val organizationRevampEnabled: Boolean = featureFlags.getBoolean(
        AppFeatureFlag.ORGANIZATION_REVAMP_ENABLED
    )

    override fun fetchOrganizationName(organizationId: String?): Single<String> {
        return when {
            organizationRevampEnabled -> {
                when (organizationId) {
                    // A null id fails the Single here, while the legacy branch below answers with
                    // an empty string.
                    null -> Single.error(Throwable("Empty parameter(s)"))
                    else -> apiRepository.repository
                        .getMenuTemplate(organizationId)
                }
            }
            else -> when (organizationId) {
                // The legacy path treats a missing id as an empty name.
                null -> Single.just("")
                else -> dataSource.apiService.clientFor(ServiceType.MENU).executeMutationRx(DeleteMenuTemplateMutation(organizationId))
                    .map { response -> response.deleteMenuTemplate.toString() }
            }
        }
    }

    override fun getCachedOrganizations(): AbstractOrganizationResource? {
        return when {
            // The legacy cast accepts null but throws ClassCastException if the cache holds any
            // other type.
            organizationRevampEnabled -> localSource.getOrganizationState()
            else -> dataSource.cache.getValue() as AbstractOrganizationResource?
        }
    }

    /**
     * The legacy path bootstraps a menu template through BootstrapTemplateMenuMutation; both
     * paths give the created template (its id and the workflow that fills it).
     */
    override fun createStationFacility(
        brandId: String,
        storeId: String,
        externalServiceSlug: String,
        stationId: String,
        name: String,
        enablePOSOrder: Boolean
    ): Single<BootstrapMenuTemplate> {
        val isOrderType = enablePOSOrder
        // In the legacy request, storeId and externalServiceSlug go into both the entity link and
        // the bootstrap data, and unset fields are sent as Optional.Absent; the Single emits the
        // response's bootstrapMenuTemplate.
        return when {
            // The revamp result is forced non-null with !!, so a null template from the menu
            // repository fails the Single with a NullPointerException instead of giving an empty
            // result.
            organizationRevampEnabled -> when (isOrderType) {
                null -> Single.error(Throwable("Empty parameter(s)"))
                else -> apiRepository.repository.createMenuTemplate(
                    brandId,
                    storeId,
                    externalServiceSlug,
                    stationId,
                    name,
                    isOrderType
                ).map { template -> template!! }
            }
            else -> dataSource.apiService.clientFor(ServiceType.MENU).executeMutationRx(
                BootstrapTemplateMenuMutation(
                    brandId,
                    BootstrapMenuTemplateInput(
                        CreateMenuTemplateInput(Optional.Absent, name),
                        Optional.Absent,
                        Optional.Present(
                            EntityIdAndExternalServiceSlugInput(
                                storeId,
                                externalServiceSlug
                            )
                        ),
                        Optional.Present(
                            ExternalStoreMenuBootstrapDataInput(
                                storeId,
                                externalServiceSlug,
                                stationId,
                                isOrderType,
                                Optional.Absent
                            )
                        )
                    )
                )
            ).map { response -> response.bootstrapMenuTemplate }
        }
    }

    override fun clearCache() {
        if (organizationRevampEnabled) {
            // Replaces the state flow's value with a resource built by a default builder, so
            // collectors of organizationState receive the reset.
            localSource.organizationState.update { OrganizationResource(OrganizationResource.Builder()) }
        } else {
            val emptyResource = OrganizationResource(ArrayList<Facility>(), "", "")
            // Writes an empty resource (no facilities, empty strings) under a fresh requestCounter
            // value; incrementAndGet gives each clear a number one above the last, e.g. 7 and then
            // 8.
            dataSource.cache.setValue(dataSource.requestCounter.incrementAndGet(), emptyResource)
        }
    }

    /**
     * The legacy path flattens the organization's brand edges into one list of their menu
     * templates and asks for STRONG consistency; null edges and null nodes contribute nothing. For
     * two brands holding 3 and 0 templates, the list holds 3. doOnError reports a failure to the
     * scheduler, but the Single still fails.
     */
    override fun getFacilitiesByOrganization(organizationId: String): Single<List<MenuTemplateNode>> {
        return when {
            // !! throws at call time if listTemplates returns null instead of a Single; a null
            // list becomes empty, and null templates are dropped.
            organizationRevampEnabled -> apiRepository.repository.listTemplates(organizationId)!!
                .map { templates -> templates.orEmpty().filterNotNull() }
            else -> dataSource.apiService.clientFor(ServiceType.MENU).executeQueryRx(
                GetTemplateMenusForOrganizationQuery(
                    OrganizationByIdInput(organizationId, Optional.Present(Consistency.STRONG))
                )
            )
                .map { data -> data.organizationById?.brandsV2?.edges.orEmpty() }
                .flatMapObservable { edges -> Observable.fromIterable(edges) }
                .filter { edge -> Objects.nonNull(edge) }
                .flatMapIterable { edge -> edge!!.node?.menuTemplates.orEmpty() }
                .doOnError(dataSource.scheduler::onError)
                .toList()
        }
    }

    /**
     * The revamp branch may return null, as the signature allows. The legacy branch answers by
     * sending EnableMenuTemplateMutation and reports whether the response's enableMenuTemplate is
     * non-null.
     */
    override fun hasStationTemplate(stationId: String, storeId: String, templateId: String): Single<Boolean>? {
        return when {
            organizationRevampEnabled -> apiRepository.repository
                .getStationTemplate(stationId, storeId, templateId)
            else -> dataSource.apiService.clientFor(ServiceType.MENU)
                .executeMutationRx(EnableMenuTemplateMutation(templateId, storeId, stationId))
                .map { response -> response.enableMenuTemplate }
                .map { template -> template != null }
        }
    }

    override fun getUserOrganizationId(): String {
        return when {
            // Same two sources as getPermittedOrganizationId: the current role label when the flag
            // is on, and the current store id otherwise.
            organizationRevampEnabled -> localSource.getCurrentRoleLabel()
            else -> dataSource.currentStoreId()
        }
    }

    /**
     * Revamp casts the fetched value to kotlin.Result and unwraps it with getOrThrow, so a stored
     * failure, or a value of another type, fails the Single instead of becoming an Error. Legacy
     * reads the brand, maps it through BrandRequestMapper with the name and creates a brand from
     * that; onErrorReturn turns a failure anywhere in that chain into an Error value.
     */
    override fun findOrganization(brandId: String?, name: String?): Single<Result<BootstrapMenuRequest>> {
        return when {
            organizationRevampEnabled -> when {
                // Missing input comes back as an Error value inside a successful Single, unlike
                // methods that fail the Single; the legacy check below does the same.
                brandId == null || name == null -> Single.just(
                    Error(Throwable("Empty brandId or empty name"))
                )
                else -> localSource.service.fetchOrganization(brandId, name)!!
                    .map { organization -> Ok((organization as kotlin.Result<*>).getOrThrow() as BootstrapMenuRequest) }
            }
            // Only the legacy path reaches this check.
            brandId == null || name == null -> Single.just(
                Error(Throwable("Empty brandId or empty name"))
            )
            else -> {
                // Both the brand read and the create go through the SCS client; flatMap makes the
                // create run only after the read succeeds.
                val apiService = dataSource.apiService
                apiService.clientFor(ServiceType.SCS).getBrand(brandId!!)
                    .map(BrandRequestMapper(name!!))
                    .flatMap(apiService.clientFor(ServiceType.SCS)::createBrand)
                    .map<Result<BootstrapMenuRequest>> { organization -> Ok(organization) }
                    .onErrorReturn { error -> Error(error) }
            }
        }
    }

    override fun canCopyTemplate(
        templateId: String,
        destinationBrandId: String,
        destinationOrganizationId: String,
        storeId: String?
    ): Single<Boolean> {
        // In the legacy path a null storeId is sent as Optional.Absent. A response without a copy
        // result yields false through defaultIfEmpty instead of completing empty.
        return when {
            // Revamp passes storeId through unchanged, null included; the legacy request always
            // copies as a BRAND_TEMPLATE and emits the response's success flag.
            organizationRevampEnabled -> apiRepository.repository.copyMenuTemplate(
                templateId,
                destinationBrandId,
                destinationOrganizationId,
                storeId
            )
            else -> dataSource.apiService.clientFor(ServiceType.MENU).executeMutationRx(
                CopyMenuTemplateMutation(
                    CopyMenuTemplateInput(
                        templateId,
                        MenuTemplateType.BRAND_TEMPLATE,
                        destinationBrandId,
                        destinationOrganizationId,
                        if (storeId == null) Optional.Absent else Optional.Present(storeId)
                    )
                )
            )
                .map { response -> response.copyMenuTemplate }
                .filter { result -> result is CopyMenuTemplateResponse }
                .map { result -> (result as CopyMenuTemplateResponse).success }
                .defaultIfEmpty(false)
        }
    }

    /**
     * The revamp path fails on a null brandId. The legacy path reads the id's menu operations, and
     * the last one with a node decides; with none the answer is false.
     */
    override fun hasBrandAccess(brandId: String?): Single<Boolean>? {
        return when {
            organizationRevampEnabled -> when (brandId) {
                null -> Single.error(Throwable("Empty parameter(s)"))
                else -> apiRepository.repository.checkWorkflowSucceeded(brandId)
            }
            // Only the legacy path reaches this check. Example: a successful operation followed by
            // one with any other status gives false, because last(false) takes the final mapped
            // status; an empty or node-less list gives the default false.
            brandId == null -> Single.error(Throwable("Empty parameter(s)"))
            else -> dataSource.apiService.clientFor(ServiceType.MENU)
                .executeQueryRx(GetMenuOperationsByWorkflowIdsQuery(listOf(brandId!!)))
                .map { response -> response.menuOperationsByWorkflowIds }
                .flatMapObservable { operations -> Observable.fromIterable(operations.edges) }
                .filter { edge -> edge?.node is MenuOperationNode }
                .map { edge -> (edge!!.node as MenuOperationNode).status == MenuOperationStatus.SUCCESSFUL_MENU_OPERATION_STATUS }
                .last(false)
        }
    }

    override fun getFacilities(): Single<Result<OrganizationResource>> {
        return when {
            // Revamp casts the value inside each Result to OrganizationResource.
            organizationRevampEnabled -> localSource.fetchOrganizationResource().map { result -> result.map { it as OrganizationResource } }
            else -> dataSource.observeStores()
        }
    }

    override fun isFacilityEnabled(storeId: String?): Boolean {
        return when {
            // Revamp leaves the null handling and the lookup to the local store.
            organizationRevampEnabled -> localSource.isFacilityEnabled(storeId)
            else -> {
                // Matches storeId (the caller's facility id) against each entry's facility id. If
                // several entries match, any one of them may be taken. The result is false when
                // storeId, settings or a match is missing, or when the match is not a CSS facility.
                val settings: AbstractOrganizationResource? = dataSource.cache.getValue() as AbstractOrganizationResource?
                if (storeId != null && settings != null) {
                    val facility: Facility? = settings.entries().stream()
                        .filter { s -> storeId == s.facilityId }
                        .findAny().orElse(null)
                    facility != null && facility.isCssFacility()
                } else false
            }
        }
    }

    override fun observeFacilities(): ObservableFlatMapSingle<String, Facility> {
        // No facility selected yet (the stored id is "", as on a start without a facility) is no
        // facility: nothing is emitted for it, as the callers' mapOptional drops an absent one.
        return when {
            // The third argument, false, turns off error delaying, so an error from one lookup
            // ends the whole stream at once. Legacy lets dataSource.findFacility resolve each id.
            organizationRevampEnabled -> ObservableFlatMapSingle(
                localSource.rxPreferences.observeCurrentFacilityId().filter {
                    // Checking that the id exists in the current state keeps the first lookup
                    // below from throwing NoSuchElementException, as long as the state does not
                    // change between the filter and the lookup.
                    it.isNotEmpty() && localSource.getOrganizationState().entries().any { entry -> entry.facilityId == it }
                },
                { facilityId -> Single.just(localSource.getOrganizationState().entries().first { it.facilityId == facilityId }) }, false
            )
            else -> ObservableFlatMapSingle(dataSource.preferences.observeCurrentFacilityId().filter { it.isNotEmpty() }, { facilityId ->
                dataSource.findFacility(facilityId)
            }, false)
        }
    }

    override fun getSelectedFacilityId(): String {
        return when {
            // blockingGet blocks the calling thread until the preference Single emits; legacy
            // reads the same key synchronously with "" as its default, the same empty id that
            // observeFacilities skips.
            organizationRevampEnabled -> localSource.rxPreferences.currentFacilityIdOnce().blockingGet()
            else -> dataSource.preferences.getString(RxPreferences.KEY_CURRENT_FACILITY_ID, "")
        }
    }

    override fun setSelectedFacility(facility: Facility) {
        if (organizationRevampEnabled) {
            // Revamp sets the selectedFacility state flow; legacy hands the facility to
            // storeSubject's accept.
            localSource.selectedFacility.update { facility }
        } else dataSource.storeSubject.accept(facility)
    }

    override fun getPermittedOrganizationId(): String {
        return when {
            // Branches exactly as getUserOrganizationId does.
            organizationRevampEnabled -> localSource.getCurrentRoleLabel()
            else -> dataSource.currentStoreId()
        }
    }

    override fun getSelectedFacility(): Facility? {
        return when {
            // Revamp finds the facility in the local store and legacy asks for the current store;
            // either may return null.
            organizationRevampEnabled -> localSource.findSelectedFacility()
            else -> dataSource.findCurrentStore()
        }
    }
}
