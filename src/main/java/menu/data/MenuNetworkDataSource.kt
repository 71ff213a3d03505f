/*
 * Implements the menu data contract by building Apollo GraphQL inputs and sending them through one
 * shared UnifiedApiClient, the only state the class holds. Template operations use the client's Rx
 * calls and reshape each response inside map. The suspend store operations move onto
 * Dispatchers.IO and use the client's non-Rx execute calls. They also wrap every step in
 * runCatching, so a thrown error becomes an error result value instead of propagating.
 */
package menu.data

import app.content.model.BootstrapMenuAndSyncPrintSectionLayoutMutation
import app.content.model.BootstrapMenuAndUpdateStoreConfigurationMutation
import app.content.model.BootstrapTemplateMenuMutation
import app.content.model.BootstrapTemplateMenuMutation.Data.BootstrapMenuTemplate
import app.content.model.CopyMenuTemplateMutation
import app.content.model.CopyMenuTemplateMutation.Data.CopyMenuTemplateResponse
import app.content.model.DeleteMenuTemplateMutation
import app.content.model.EnableMenuTemplateMutation
import app.content.model.EnableMenuTemplateMutation.Data.EnableOrDisableMenuTemplateResponse
import app.content.model.GetTemplateMenusForOrganizationQuery
import app.content.model.GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode as MenuTemplate
import app.content.model.MenuItemsByStoreIdQuery
import app.content.model.GetMenuOperationsByWorkflowIdsQuery
import app.content.model.GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.MenuOperationNode
import app.menu2.ItemSizeResult
import app.menu2.toMenuItems
import app.menu2.MenuItemsResult
import app.menu2.OtherError
import app.menu2.OtherResultError
import app.menu2.OtherThrowable
import app.menu2.SyncLayoutResult
import app.model3.BootstrapMenuAndSyncPrintSectionLayoutInput
import app.model3.BootstrapMenuAndUpdateStoreConfigurationInput
import app.model3.BootstrapMenuTemplateInput
import app.model3.Consistency
import app.model3.CopyMenuTemplateInput
import app.model3.CreateMenuTemplateInput
import app.model3.EntityIdAndExternalServiceSlugInput
import app.model3.ExternalStoreMenuBootstrapDataInput
import app.model3.MenuItemsByStoreIdInput
import app.model3.MenuOperationStatus
import app.model3.MenuTemplateType
import app.model3.OrganizationByIdInput
import app.network.UnifiedApiClient
import io.reactivex.rxjava3.core.Single
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.apollographql.apollo3.api.Optional

/**
 * [MenuDataSource] backed by the GraphQL API client.
 */
class MenuNetworkDataSource(
    private val graphqlClient: UnifiedApiClient,
) : MenuDataSource {

    /**
     * Sends DeleteMenuTemplateMutation for the given id and emits the deleteMenuTemplate field's
     * toString() text. The String is whatever that generated type prints, not a parsed value.
     */
    override fun getMenuTemplate(templateId: String): Single<String> {
        val mutation = DeleteMenuTemplateMutation(id = templateId)
        return graphqlClient.executeMutationRx(mutation).map {
            it.deleteMenuTemplate.toString()
        }
    }

    override fun createMenuTemplate(
        brandId: String,
        storeId: String,
        externalServiceSlug: String,
        stationId: String,
        name: String,
        shouldEnableTemplate: Boolean
    ): Single<BootstrapMenuTemplate?> {
        // Absent leaves the id out of the request entirely, which differs from Present(null),
        // which would send an explicit null.
        val createMenuTemplateInput = CreateMenuTemplateInput(
            id = Optional.Absent,
            name = name
        )

        // The entity reference and the bootstrap data below are built from the same storeId and
        // externalServiceSlug arguments, so the two always agree.
        val entityRef: Optional<EntityIdAndExternalServiceSlugInput?> = Optional.Present(
            EntityIdAndExternalServiceSlugInput(
                entityId = storeId,
                externalServiceSlug = externalServiceSlug
            )
        )

        val bootstrapData: Optional<ExternalStoreMenuBootstrapDataInput?> = Optional.Present(
            ExternalStoreMenuBootstrapDataInput(
                storeId = storeId,
                externalServiceSlug = externalServiceSlug,
                stationId = stationId,
                enableTemplate = shouldEnableTemplate,
                posConfiguration = Optional.Absent
            )
        )

        // Only the external-store inputs are filled, and storeMenuData is omitted from the
        // request.
        val bootstrapMenuTemplateInput = BootstrapMenuTemplateInput(
            menu = createMenuTemplateInput,
            storeMenuData = Optional.Absent,
            externalStoreMenuData = entityRef,
            externalStoreMenuBootstrapData = bootstrapData
        )

        val mutation = BootstrapTemplateMenuMutation(
            brandId = brandId,
            input = bootstrapMenuTemplateInput
        )

        return graphqlClient.executeMutationRx(mutation).map {
            it.bootstrapMenuTemplate
        }
    }

    override fun listTemplates(organizationId: String): Single<List<MenuTemplate?>?> {
        // The organization lookup asks for Consistency.STRONG.
        val query = GetTemplateMenusForOrganizationQuery(
            input = OrganizationByIdInput(
                organizationId = organizationId,
                consistency = Optional.Present(Consistency.STRONG)
            )
        )
        // A missing organization, brandsV2 or edges list collapses to an empty list, and null
        // edges or nodes add nothing, so the outer list is never null. For example, brands holding
        // 2 and 0 templates flatten to a list of 2, though entries can still be null.
        return graphqlClient.executeQueryRx(query)
            .map { out ->
                val edges = out.organizationById?.brandsV2?.edges ?: emptyList()

                val templates = edges
                    .flatMap { edge ->
                        edge?.node?.menuTemplates.orEmpty()
                    }

                templates
            }
    }

    override fun getStationTemplate(
        stationId: String,
        storeId: String,
        templateId: String
    ): Single<Boolean> {
        val mutation = EnableMenuTemplateMutation(
            templateId = templateId,
            storeId = storeId,
            stationId = stationId
        )
        // Sends EnableMenuTemplateMutation for this store and station. The result is true only
        // when enableMenuTemplate is an EnableOrDisableMenuTemplateResponse, and any other type or
        // null gives false; the response's fields are not inspected.
        return graphqlClient.executeMutationRx(mutation).map {
            it.enableMenuTemplate is EnableOrDisableMenuTemplateResponse
        }
    }

    override fun copyMenuTemplate(
        templateId: String,
        destinationBrandId: String,
        destinationOrganizationId: String,
        newTemplateName: String?
    ): Single<Boolean> {
        // Copies always use BRAND_TEMPLATE. A null newTemplateName becomes Absent, which omits the
        // field instead of sending null.
        val input = CopyMenuTemplateInput(
            templateId = templateId,
            templateType = MenuTemplateType.BRAND_TEMPLATE,
            destinationBrandId = destinationBrandId,
            destinationOrganizationId = destinationOrganizationId,
            newTemplateName = newTemplateName?.let { Optional.Present(it) } ?: Optional.Absent,
        )

        val mutation = CopyMenuTemplateMutation(input = input)

        // The filter turns the stream into a Maybe. Any result other than CopyMenuTemplateResponse
        // leaves it empty, and defaultIfEmpty(false) turns that into false. Otherwise the response's own
        // success flag is emitted.
        return graphqlClient.executeMutationRx(mutation)
            .map { it.copyMenuTemplate }
            .filter { it is CopyMenuTemplateResponse }
            .map {
                when (it) {
                    is CopyMenuTemplateResponse -> it.success
                    else -> false
                }
            }
            .defaultIfEmpty(false)
    }

    override fun checkWorkflowSucceeded(workflowId: String): Single<Boolean> {
        // The query accepts a list of workflow ids, but only this one id is asked about.
        val ids = ImmutableList.of(workflowId)
        val query = GetMenuOperationsByWorkflowIdsQuery(workflowIds = ids)

        return graphqlClient.executeQueryRx(query)
            .map { result ->
                val edges = result.menuOperationsByWorkflowIds.edges
                // Null edges and nodes are dropped, and only the last remaining node's status
                // decides the result. For example, [SUCCESSFUL, FAILED] gives false, [FAILED,
                // SUCCESSFUL] gives true, and no nodes gives false.
                edges.map { it?.node }
                    .filterIsInstance<MenuOperationNode>()
                    .map { node ->
                        node.status == MenuOperationStatus.SUCCESSFUL_MENU_OPERATION_STATUS
                    }.lastOrNull() ?: false
            }
    }

    /**
     * The request and the mapping both run on Dispatchers.IO through withContext.
     */
    override suspend fun getMenuItems(
        storeId: String
    ): MenuItemsResult = withContext(Dispatchers.IO) {
        // runCatching catches any Throwable from building the query, executing it or running
        // toMenuItems, and the fold turns it into OtherResultError. Success passes through
        // unchanged.
        runCatching {
            // Build input + query
            val input = MenuItemsByStoreIdInput(storeId = storeId)
            val query = MenuItemsByStoreIdQuery(input = input)

            // Execute and map into app-level models
            val data = graphqlClient.executeQuery(query)
            val items = data.toMenuItems()

            MenuItemsResult.Success(menuItems = items)
        }.fold(
            onSuccess = { it },
            onFailure = { OtherResultError(throwable = it) }
        )
    }

    override suspend fun bootstrapMenuAndUpdateStoreConfiguration(
        storeId: String
    ): app.menu2.ItemSizeOutcome = withContext(Dispatchers.IO) {
        // Failures here become OtherError, a different type from the OtherResultError used by
        // getMenuItems, so each caller matches the error type of its own method.
        runCatching {
            val input = BootstrapMenuAndUpdateStoreConfigurationInput(
                storeId = storeId
            )
            val mutation = BootstrapMenuAndUpdateStoreConfigurationMutation(
                input = input
            )
            // Only the length of newMenuItems is used. For example, 5 returned items give
            // ItemSizeResult(newItemSize = 5), and an empty list gives 0.
            val data = graphqlClient.executeMutation(mutation)

            // The number of returned items is reported as the new size.
            val newSize = data.bootstrapMenuAndUpdateStoreConfiguration.newMenuItems.size
            ItemSizeResult(newItemSize = newSize)
        }.fold(
            onSuccess = { it },
            onFailure = { OtherError(throwable = it) }
        )
    }

    /**
     * Returns SyncLayoutResult.Success or OtherThrowable, so the result must be type-checked.
     */
    override suspend fun bootstrapMenuAndSyncMenu(
        storeId: String,
        ofoSlug: String
    ): SyncLayoutResult = withContext(Dispatchers.IO) {
        // Any Throwable from building or sending the mutation is wrapped in OtherThrowable.
        runCatching {
            val input = BootstrapMenuAndSyncPrintSectionLayoutInput(
                storeId = storeId,
                ofoSlug = ofoSlug
            )
            val mutation = BootstrapMenuAndSyncPrintSectionLayoutMutation(
                input = input
            )

            // The mutation's returned data is discarded, so Success means only that the call
            // returned without throwing.
            graphqlClient.executeMutation(mutation)

            SyncLayoutResult.Success
        }.fold(
            onSuccess = { it },
            onFailure = { OtherThrowable(throwable = it) }
        )
    }
}
