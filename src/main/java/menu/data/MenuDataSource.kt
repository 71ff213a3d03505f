/*
 * Declares menu operations in two styles. Template calls return RxJava Single values, and
 * store-menu calls are suspend functions that return app.menu2 result types. Those result types
 * carry success or failure as a value instead of a thrown exception.
 */
package menu.data

import app.content.model.BootstrapTemplateMenuMutation.Data.BootstrapMenuTemplate
import app.content.model.GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode as MenuTemplate
import io.reactivex.rxjava3.core.Single

/**
 * Data layer contract for retrieving and mutating menu data.
 */
interface MenuDataSource {

    fun getMenuTemplate(templateId: String): Single<String>
    fun createMenuTemplate(
        brandId: String,
        storeId: String,
        externalServiceSlug: String,
        stationId: String,
        name: String,
        shouldEnableTemplate: Boolean
    ): Single<BootstrapMenuTemplate?>

    /**
     * The Single, its list and each entry are all nullable in this contract, so callers need null
     * checks at every level.
     */
    fun listTemplates(organizationId: String): Single<List<MenuTemplate?>?>?
    fun getStationTemplate(stationId: String, storeId: String, templateId: String): Single<Boolean>
    fun copyMenuTemplate(
        templateId: String,
        destinationBrandId: String,
        destinationOrganizationId: String,
        newTemplateName: String?
    ): Single<Boolean>

    fun checkWorkflowSucceeded(workflowId: String): Single<Boolean>
    suspend fun getMenuItems(storeId: String): app.menu2.MenuItemsResult

    /**
     * The implementation returns either a success object or an error object, so callers must
     * check the runtime type.
     */
    suspend fun bootstrapMenuAndUpdateStoreConfiguration(storeId: String): app.menu2.ItemSizeOutcome
    /**
     * As with the call above, the network implementation returns failures as a result value, so
     * the caller has to type-check the outcome.
     */
    suspend fun bootstrapMenuAndSyncMenu(storeId: String, ofoSlug: String): app.menu2.SyncLayoutResult
}
