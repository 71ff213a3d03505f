/*
 * Declares the organization and facility operations the app calls: RxJava Single calls that read
 * or change organizations, menu templates, station templates and brand access, beside synchronous
 * reads and writes of the cached organization resource and the selected facility. Some calls fail
 * through the Single itself, while others wrap their outcome in a Result value.
 */
package organization2

import app.content.model.BootstrapTemplateMenuMutation.Data.BootstrapMenuTemplate
import app.outcome.Facility
import app.outcome.OrganizationResource
import app.outcome.AbstractOrganizationResource
import com.zaldavan.internal.android.network.models.organization.BootstrapMenuRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle
import app.content.model.GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode
import result.Result

interface OrganizationRepository {
    fun fetchOrganizationName(organizationId: String?): Single<String>

    fun getCachedOrganizations(): AbstractOrganizationResource?

    fun createStationFacility(
        brandId: String,
        storeId: String,
        externalServiceSlug: String,
        stationId: String,
        name: String,
        enablePOSOrder: Boolean
    ): Single<BootstrapMenuTemplate>

    fun clearCache()

    fun getFacilitiesByOrganization(organizationId: String): Single<List<MenuTemplateNode>>

    /**
     * Nullable Single: a caller must check the returned Single for null before subscribing to it.
     */
    fun hasStationTemplate(stationId: String, storeId: String, templateId: String): Single<Boolean>?

    fun getUserOrganizationId(): String

    fun findOrganization(brandId: String?, name: String?): Single<Result<BootstrapMenuRequest>>

    fun canCopyTemplate(
        templateId: String,
        destinationBrandId: String,
        destinationOrganizationId: String,
        storeId: String?
    ): Single<Boolean>

    /**
     * As with hasStationTemplate, the returned Single itself may be null.
     */
    fun hasBrandAccess(brandId: String?): Single<Boolean>?

    fun getFacilities(): Single<Result<OrganizationResource>>

    fun isFacilityEnabled(storeId: String?): Boolean

    /**
     * Returns RxJava's internal flat-map operator type, so implementations build that operator
     * directly rather than calling flatMapSingle.
     */
    fun observeFacilities(): ObservableFlatMapSingle<String, Facility>

    fun getSelectedFacilityId(): String

    fun setSelectedFacility(facility: Facility)

    fun getPermittedOrganizationId(): String

    fun getSelectedFacility(): Facility?
}
