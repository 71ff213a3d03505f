package organization2

import app.facility.StoreRepository
import app.network2.ServiceType
import app.outcome.Facility
import app.outcome.OrganizationResource
import app.outcome.Settings2
import com.zaldavan.internal.android.network.models.organization.BootstrapMenuRequest
import no.AppFeatureFlag
import graphinput.Input
import inpututil.InputUtils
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
import menuinputs.ReadConsistency
import menuinputs.TemplateType
import menuops.BrandNameQuery
import menuops.BrandPermissionsQuery
import app.content.model.CopyMenuTemplateMutation
import menuops.FreeTrialMutation
import app.content.model.GetTemplateMenusForOrganizationQuery
import app.content.model.GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode
import app.content.model.GetMenuOperationsByWorkflowIdsQuery
import orgstore.OrganizationRepositoryFacilities
import orgstore.OrganizationStore
import belnovel.ConfigStore
import results.Error
import results.Ok
import result.Result
import java.util.Objects

class OrganizationRepositoryImpl(
    private val dataSource: StoreRepository,
    private val localSource: OrganizationStore,
    private val apiRepository: MenuRepository,
    private val featureFlags: ConfigStore
) : OrganizationRepository {
    /**
     * Read once at construction, so every method of this instance uses the same backend. A flag
     * change takes effect only for a new instance.
     */
    private val organizationRevampEnabled: Boolean = featureFlags.getBoolean(
        AppFeatureFlag.ORGANIZATION_REVAMP_ENABLED
    )

    override fun fetchOrganizationName(organizationId: String?): Single<String> {
        return when {
            organizationRevampEnabled -> {
                when (organizationId) {
                    // A null id fails the Single here, while the legacy path below emits an empty
                    // name instead.
                    null -> Single.error(Throwable("Empty parameter(s)"))
                    else -> apiRepository.repository
                        .fetchOrganizationName(organizationId)
                }
            }
            else -> when (organizationId) {
                // The legacy path treats a missing id, or a brand without a display name, as an
                // empty name.
                null -> Single.just("")
                else -> dataSource.apiService.clientFor(ServiceType.MENU).execute(BrandNameQuery(organizationId))
                    .map { response -> response.brand() }
                    .map { brand -> brand.displayName().orElse("") }
            }
        }
    }

    override fun getCachedOrganizations(): Settings2? {
        return when {
            organizationRevampEnabled -> localSource.getCachedOrganizations()
            else -> dataSource.cache.get() as Settings2?
        }
    }

    /**
     * The legacy path bootstraps a menu template through FreeTrialMutation and reports only
     * whether the response carried data.
     */
    override fun createStationFacility(
        brandId: String,
        storeId: String,
        externalServiceSlug: String,
        stationId: String,
        name: String,
        enablePOSOrder: Boolean
    ): Single<Boolean?> {
        val isOrderType = enablePOSOrder
        return when {
            organizationRevampEnabled -> when (isOrderType) {
                null -> Single.error(Throwable("Empty parameter(s)"))
                else -> apiRepository.repository.createStationFacility(
                    brandId,
                    storeId,
                    externalServiceSlug,
                    stationId,
                    name,
                    isOrderType
                )
            }
            else -> dataSource.apiService.clientFor(ServiceType.MENU).execute(
                FreeTrialMutation(
                    brandId,
                    BootstrapMenuTemplateInput(
                        CreateMenuTemplateInput(Input.Absent, name),
                        Input.Absent,
                        Input.Present(
                            EntityIdAndExternalServiceSlugInput(
                                storeId,
                                externalServiceSlug
                            )
                        ),
                        Input.Present(
                            ExternalStoreMenuBootstrapDataInput(
                                storeId,
                                externalServiceSlug,
                                stationId,
                                isOrderType,
                                Input.Absent
                            )
                        )
                    )
                )
            ).map { response -> response.hasData() }
        }
    }

    override fun clearCache() {
        if (organizationRevampEnabled) {
            // Replaces the whole state with an empty resource built from a fresh builder.
            localSource.organizationState.update { OrganizationResource(OrganizationResource.Builder()) }
        } else {
            val emptyResource = OrganizationResource(ArrayList(), "", "")
            // Bumps the cache version before storing the empty resource, so the entry is tagged
            // with a version newer than any earlier one.
            dataSource.cache.put(dataSource.cacheVersion.incrementAndGet(), emptyResource)
        }
    }

    /**
     * The legacy path drops absent data, organization or brands and null edges. A missing level
     * therefore yields an empty list, not an error. Request errors are reported and then still
     * propagate.
     */
    override fun getFacilitiesByOrganization(organizationId: String): Single<List<MenuTemplateNode>> {
        return when {
            organizationRevampEnabled -> apiRepository.repository.getMenuItems(organizationId)
            else -> dataSource.apiService.clientFor(ServiceType.MENU).executeQueryRx(
                GetTemplateMenusForOrganizationQuery(
                    OrganizationByIdInput(Input.Present(ReadConsistency.STRONG), organizationId)
                )
            )
                .filter { data -> data.isPresent }
                .map { data -> data.get() }
                .filter { data -> data.organizationById().isPresent }
                .map { data -> data.organizationById().get() }
                .filter { organization -> organization.brandsV2().isPresent }
                .map { organization -> organization.brandsV2().get() }
                .flatMapObservable { brands -> Observable.fromIterable(brands.edges()) }
                .filter { edge -> Objects.nonNull(edge) }
                .map { edge -> edge.node() }
                .r { node -> node.menuTemplateNodes() }
                .doOnError(dataSource.errorReporter::accept)
                .toList()
        }
    }

    /**
     * The legacy path answers true whenever the station template field is present in the response,
     * regardless of its content.
     */
    override fun hasStationTemplate(stationId: String, storeId: String, templateId: String): Single<Boolean?>? {
        return when {
            organizationRevampEnabled -> apiRepository.repository
                .hasStationTemplate(stationId, storeId, templateId)
            else -> dataSource.apiService.clientFor(ServiceType.MENU)
                .execute(GetMenuOperationsByWorkflowIdsQuery(templateId, storeId, stationId))
                .map { response -> response.stationTemplate() }
                .map { template -> template.isPresent }
        }
    }

    /**
     * Reads the same source as getPermittedOrganizationId on both paths.
     */
    override fun getUserOrganizationId(): String {
        return when {
            organizationRevampEnabled -> localSource.getPermittedOrganizationId()
            else -> dataSource.userPermittedOrganizationId
        }
    }

    override fun findOrganization(brandId: String?, name: String?): Single<Result<BootstrapMenuRequest>> {
        return when {
            organizationRevampEnabled -> when {
                // Missing inputs become an Error result rather than a failed Single, in line with
                // the legacy path, which turns any failure into Error.
                brandId == null || name == null -> Single.just(
                    Error(Throwable("Empty brandId or empty name"))
                )
                else -> localSource.api.findOrganization(brandId, name)
                    .map { organization -> Ok(organization) }
            }
            else -> {
                // The brand is fetched first and paired with the name, and that pair is what
                // findTemplates receives.
                val apiService = dataSource.apiService
                apiService.clientFor(ServiceType.SCS).getBrand(brandId)
                    .map { brand -> Pair(brand, name) }
                    .flatMap(apiService.clientFor(ServiceType.SCS)::findTemplates)
                    .map { organization -> Ok(organization) }
                    .onErrorReturn { error -> Error(error) }
            }
        }
    }

    override fun canCopyTemplate(
        templateId: String,
        destinationBrandId: String,
        destinationOrganizationId: String,
        storeId: String?
    ): Single<Boolean?> {
        // In the legacy path a null storeId is sent as Input.Absent. A response without a copy
        // result yields false through defaultIfEmpty instead of completing empty.
        return when {
            organizationRevampEnabled -> apiRepository.repository.canCopyTemplate(
                templateId,
                destinationBrandId,
                destinationOrganizationId,
                storeId
            )
            else -> dataSource.apiService.clientFor(ServiceType.MENU).execute(
                CopyMenuTemplateMutation(
                    CopyMenuTemplateInput(
                        templateId,
                        TemplateType.BRAND_TEMPLATE,
                        destinationBrandId,
                        destinationOrganizationId,
                        if (storeId == null) Input.Absent else Input.Present(storeId)
                    )
                )
            )
                .map { response -> response.copyMenuTemplate() }
                .filter { result -> result.isPresent }
                .map { result -> result.get() }
                .map { result -> result.success() }
                .defaultIfEmpty(false)
        }
    }

    /**
     * The revamp path fails on a null brandId. The legacy path walks brand config, then the menu
     * SDK section, then permissions, and a missing config or section leaves nothing to emit before
     * the final step.
     */
    override fun hasBrandAccess(brandId: String?): Single<Boolean?>? {
        return when {
            organizationRevampEnabled -> when (brandId) {
                null -> Single.error(Throwable("Empty parameter(s)"))
                else -> apiRepository.repository.hasBrandAccess(brandId)
            }
            else -> dataSource.apiService.clientFor(ServiceType.MENU)
                .executeQueryRx(BrandPermissionsQuery(InputUtils.getDefault(brandId)))
                .map { response -> response.data() }
                .map { data -> data.brand() }
                .map { brand -> brand.config() }
                .flatMapObservable { config -> Observable.fromOptional(config) }
                .map { config -> config.menuSdk() }
                .filter { menuSdk -> menuSdk.isPresent }
                .map { menuSdk -> menuSdk.get() }
                .map { menuSdk -> menuSdk.permissions() }
                .map { permissions -> permissions.canUseAuxMenuService() }
                .o(false)
        }
    }

    override fun getFacilities(): Single<Result<OrganizationResource>> {
        return when {
            organizationRevampEnabled -> localSource.getFacilities()
            else -> dataSource.getFacilities()
        }
    }

    override fun isFacilityEnabled(storeId: String?): Boolean {
        return when {
            organizationRevampEnabled -> localSource.isFacilityEnabled(storeId)
            else -> {
                // Matches storeId against each entry's organizationId. If several entries match,
                // any one of them may be taken. The result is false when storeId, settings or a
                // match is missing, or when the match is disabled.
                val settings: Settings2? = dataSource.cache.get() as Settings2?
                if (storeId != null && settings != null) {
                    val facility: Facility? = settings.entries().stream()
                        .filter { s -> storeId == s.organizationId() }
                        .findAny().orElse(null)
                    facility != null && facility.isEnabled()
                } else false
            }
        }
    }

    override fun observeFacilities(): ObservableFlatMapSingle<String, Facility> {
        return when {
            organizationRevampEnabled -> ObservableFlatMapSingle(
                localSource.preferences.observeSelectedFacilityId(),
                OrganizationRepositoryFacilities(localSource), false
            )
            else -> ObservableFlatMapSingle(dataSource.selectedFacilityPreferences.observeSelectedFacilityId()) { facilityId ->
                dataSource.findFacility(facilityId)
            }
        }
    }

    override fun getSelectedFacilityId(): String {
        return when {
            // Blocks the calling thread until the preference yields the stored id.
            organizationRevampEnabled -> localSource.preferences.getSelectedFacilityIdOnce().blockingGet()
            else -> dataSource.selectFacilityId
        }
    }

    override fun setSelectedFacility(facility: Facility) {
        if (organizationRevampEnabled) {
            // The revamp path stores the facility in state, and the legacy path pushes it to a
            // relay for its observers.
            localSource.selectedFacility.update { facility }
        } else dataSource.selectedFacilityRelay.accept(facility)
    }

    override fun getPermittedOrganizationId(): String {
        return when {
            organizationRevampEnabled -> localSource.getPermittedOrganizationId()
            else -> dataSource.userPermittedOrganizationId
        }
    }

    override fun getSelectedFacility(): Facility? {
        return when {
            // Each path resolves the selection from its own store, so a facility set under one
            // flag value is not seen under the other.
            organizationRevampEnabled -> localSource.findSelectedFacility()
            else -> dataSource.findCurrentStore()
        }
    }
}
