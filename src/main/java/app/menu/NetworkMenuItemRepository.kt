/*
 * Creates, updates, deletes and suspends menu items, and uploads item photos, by sending GraphQL
 * mutations and queries through unifiedApiClient. Most methods turn MenuItem lists into request
 * inputs with CatalogMapper and bundle them into one
 * UpsertMenuTemplateEntityAndStoreConfigurationsMutation keyed by the menu template id. Photo
 * upload runs in a fixed order: a start mutation returns an upload URL, gcsClient sends the PNG
 * bytes there, and a finish mutation returns the stored photo. Changing availability sends a bulk
 * suspension mutation and then polls the resulting workflow's menu operations until they succeed
 * or the retries run out.
 */
package app.menu

import android.graphics.Bitmap
import app.api2.PrintApi
import app.content.model.BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusMutation as BulkUpdateSuspensionStatusMutation
import app.content.model.DeleteMenuTemplateEntitiesMutation
import app.content.model.FinishMenuTemplatePhotoUploadsMutation
import app.content.model.GetMenuOperationsByWorkflowIdsQuery
import app.content.model.GetMenuOperationsByWorkflowIdsQuery.Data.MenuOperationsByWorkflowIds.Edge.MenuOperationNode
import app.content.model.StartMenuTemplatePhotoUploadsMutation
import app.content.model.UpsertMenuTemplateEntityAndStoreConfigurationsMutation
import app.model3.BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusInput as BulkSuspensionStatusInput
import app.model3.CreateMenuTemplateEntitiesInput
import app.model3.CreateMenuTemplateEntityStoreConfigurationsInput
import app.model3.EntityAndOwningEntityIdInput
import app.model3.FileType
import app.model3.FinishMenuTemplateEntityPhotoUploadInput
import app.model3.FinishMenuTemplateEntityPhotoUploadsInput
import app.model3.UpdateCustomerItemStoreConfigurationSuspensionStatusInput as ItemSuspensionStatusInput
import app.model3.MenuOperationStatus
import app.model3.StartMenuPhotoUploadInput
import app.model3.StartMenuPhotoUploadsInput
import app.model3.SuspensionStatusInput
import app.model3.UpdateCustomerHoursStoreConfigurationInput
import app.model3.UpdateMenuTemplateEntitiesInput
import app.model3.UpdateMenuTemplateEntityStoreConfigurationsInput
import app.model3.UpsertOrganizationSkusInput
import app.network.UnifiedApiClient
import app.util.holder.NonceGenerator
import com.apollographql.apollo3.api.Optional
import java.io.ByteArrayOutputStream
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.delay
import menu3.EntityMetaData
import menu3.MenuItem
import menu3.Photo
import menu3.Sku
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.toImmutableList

class NetworkMenuItemRepository(
    private val unifiedApiClient: UnifiedApiClient,
    private val gcsClient: PrintApi,
) : ProductImageRepository {
    /**
     * Computed once when the repository is built. Lowercasing with Locale.ENGLISH keeps the result
     * independent of the device's own case rules, so "en_US" always becomes "en_us".
     */
    private val languageTag = Locale.getDefault().toString().lowercase(Locale.ENGLISH)
    override suspend fun uploadImages(entityMetaData: EntityMetaData, menuItems: List<MenuItem>, categoryId: String) {
        // Only items that already have a skuId and whose categoryId differs from the target
        // categoryId become update requests. Example: for A(sku s1, category c1), B(no sku) and
        // C(sku s3, category c2) with categoryId c2, only A is sent.
        val filteredMenuItems = menuItems.mapNotNull { menuItem ->
            if (menuItem.skuId != null) {
                if (categoryId != menuItem.categoryId) {
                    CatalogMapper.toSkuRequest(
                        menuItem,
                        entityMetaData,
                        menuItem.skuId,
                        languageTag,
                        categoryId,
                        menuItem.categoryId,
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }
        val request = UpdateMenuTemplateEntitiesInput(
            templateEntities = Optional.Present(filteredMenuItems),
        )
        val mutation = UpsertMenuTemplateEntityAndStoreConfigurationsMutation(
            templateId = entityMetaData.menuTemplateId,
            updateMenuTemplateEntitiesInput = Optional.Present(request),
        )
        // The mutation is built either way but sent only when at least one item passed the filter,
        // so an all-filtered list makes no network call. This method has no runCatching, so
        // exceptions reach the caller.
        if (filteredMenuItems.isNotEmpty()) {
            unifiedApiClient.executeMutation(mutation)
        }
    }

    override suspend fun uploadImage(
        brandId: String?,
        fileId: String?,
        bitmapImage: Bitmap,
        fileName: String,
    ): Result<Photo> {
        // runCatching is inline, so each `return Result.failure(...)` inside the block returns
        // from uploadImage directly.
        return runCatching {
            val response = unifiedApiClient.executeMutation(
                StartMenuTemplatePhotoUploadsMutation(
                    StartMenuPhotoUploadsInput(
                        listOf(
                            StartMenuPhotoUploadInput(
                                brandId = if (brandId != null) Optional.Present(brandId) else Optional.Absent,
                                fileId = if (fileId != null) Optional.Present(fileId) else Optional.Absent,
                                fileName = fileName,
                                fileType = FileType.PNG,
                            ),
                        ),
                    ),
                ),
            )
            // Exactly one upload input is sent, so only the first returned URL is used.
            val uploadUrls = response.startMenuTemplatePhotoUploads.responses.map { it.photoUploadUrl }
            if (uploadUrls.isEmpty()) {
                return Result.failure(RepositoryException("Can not get the upload url"))
            }
            val uploadUrl = uploadUrls[0]
            val outStream = ByteArrayOutputStream()
            // PNG is lossless, and Android ignores the quality argument for it. The whole bitmap
            // is encoded into memory before sending.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 50, outStream)
            val bytes = outStream.toByteArray()

            // The bytes must reach the upload URL before the finish mutation, because that step
            // returns the stored photo.
            gcsClient.submitRequest(uploadUrl, bytes.toRequestBody())
            val imageRes = unifiedApiClient.executeMutation(
                FinishMenuTemplatePhotoUploadsMutation(
                    FinishMenuTemplateEntityPhotoUploadsInput(
                        listOf(
                            FinishMenuTemplateEntityPhotoUploadInput(
                                brandId = if (brandId != null) Optional.Present(brandId) else Optional.Absent,
                                fileId = fileId ?: response.startMenuTemplatePhotoUploads.responses[0].fileId,
                            ),
                        ),
                    ),
                ),
            )
            val images = imageRes.finishMenuTemplateEntityPhotoUploads.photos
            // An empty photos list is reported as a failure rather than an exception, so the
            // caller always gets a Result.
            if (images.isEmpty()) {
                return Result.failure(RepositoryException("Can not upload the image"))
            }
            Result.success(
                Photo(images[0].id, images[0].thumbnailUrl),
            )
        }.getOrElse {
            // Any exception from the three network steps or from encoding becomes a failed Result.
            Result.failure(it)
        }
    }

    /**
     * Gives each item a new Sku with a random id, then sends price, product, SKU, availability and
     * hour-based store configuration requests in one mutation. It returns the input items copied
     * with their new skuId and storeConfigId.
     */
    override suspend fun createMenuItems(
        menuItems: List<MenuItem>,
        entityMetaData: EntityMetaData,
    ): Result<List<MenuItem>> {
        return runCatching {
            if (menuItems.isEmpty()) return Result.success(emptyList())

            // Menu items by id, replaced below with their created versions
            val menuItemMap = menuItems.associateBy { it.id }.toMutableMap()

            // items stays index-aligned with menuItems. The zips below depend on that to pair each
            // item with its Sku.
            val items = menuItems.map { buildMenuItem(it, entityMetaData) }

            val priceRequests = items.map { CatalogMapper.toPriceRequest(it) }

            val productRequests = menuItems.map { CatalogMapper.toProductRequest(it, entityMetaData) }

            // Each item yields its SKU request, plus an availability request when it has
            // menuItemHour. Example: two items, only one with hours, gives three template
            // entities.
            val skuRequests = menuItems.zip(items).flatMap { (menuItem, item) ->
                listOf(
                    CatalogMapper.toSkuRequest(
                        menuItem,
                        entityMetaData,
                        item.id,
                        languageTag,
                        menuItem.categoryId,
                        null,
                    ),
                ) + listOf(
                    menuItem.menuItemHour?.let { hour ->
                        CatalogMapper.toAvailabilityRequest(hour, entityMetaData)
                    },
                ).filterNotNull()
            }

            // One hour store configuration for each item that has menuItemHour. Items without
            // hours add nothing.
            val customerModifierGroups =
                menuItems
                    .mapNotNull { menuItem ->
                        menuItem.menuItemHour?.let { hour ->
                            CatalogMapper.toCategoryRequest(hour, entityMetaData)
                        }
                    }

            // The nested zip yields ((menuItem, sku), productRequest) triples in input order.
            menuItems.zip(items).zip(productRequests).forEach { (pair, requestInfo) ->
                val (menuItem, item) = pair
                // An absent id on the product request gives an empty storeConfigId, not null.
                val storeConfigId = requestInfo.id.getOrNull() ?: ""
                // The map is updated before the mutation runs. If the mutation throws, the whole
                // result becomes a failure and these copies are discarded.
                menuItemMap[menuItem.id] =
                    menuItem.copy(
                        skuId = item.id,
                        storeConfigId = storeConfigId,
                    )
            }

            // presentIfNotNull always yields Present for these non-null inputs. Lists can still be
            // empty, for example when no item has hours.
            val priceInput = UpsertOrganizationSkusInput(inputs = priceRequests)

            val skuInput = CreateMenuTemplateEntitiesInput(
                templateEntities = Optional.presentIfNotNull(skuRequests),
            )

            val storeConfigInput = CreateMenuTemplateEntityStoreConfigurationsInput(
                items = Optional.presentIfNotNull(productRequests),
                hours = Optional.presentIfNotNull(customerModifierGroups),
            )

            val upsertMenuInput = UpsertMenuTemplateEntityAndStoreConfigurationsMutation(
                upsertOrganizationSkusInput = Optional.presentIfNotNull(priceInput),
                templateId = entityMetaData.menuTemplateId,
                createMenuTemplateEntitiesInput = Optional.presentIfNotNull(skuInput),
                createMenuTemplateEntityStoreConfigurationsInput = Optional.presentIfNotNull(storeConfigInput),
            )

            unifiedApiClient.executeMutation(upsertMenuInput)

            // Return the menu items updated with their new ids
            Result.success(menuItemMap.values.toList().toImmutableList())
        }.getOrElse { Result.failure(it) }
    }

    /**
     * Deletes use MenuItem.id as the template entity ids. An empty list returns success without a
     * network call.
     */
    override suspend fun deleteMenuItems(
        menuItems: List<MenuItem>,
        entityMetaData: EntityMetaData,
    ): Result<Unit> {
        return runCatching {
            if (menuItems.isEmpty()) {
                return Result.success(Unit)
            }
            val ids = menuItems.map { it.id }
            unifiedApiClient.executeMutation(
                DeleteMenuTemplateEntitiesMutation(
                    entityMetaData.menuTemplateId,
                    ids,
                ),
            )
            Result.success(Unit)
        }.getOrElse {
            Result.failure(it)
        }
    }

    /**
     * Returns a Boolean instead of a Result, so network exceptions propagate to the caller. An
     * empty list counts as success.
     */
    override suspend fun changeMenuItemsAvailability(
        owningEntityId: String,
        menuItems: List<MenuItem>,
        isAvailable: Boolean,
    ): Boolean {
        if (menuItems.isEmpty()) {
            return true
        }
        // Items without a storeConfigId are skipped and do not change the result.
        val entityInput = menuItems.filter { it.storeConfigId != null }.map { item ->
            EntityAndOwningEntityIdInput(
                entityId = item.storeConfigId!!,
                owningEntityId = owningEntityId,
            )
        }
        val response = unifiedApiClient.executeMutation(
            BulkUpdateSuspensionStatusMutation(
                BulkSuspensionStatusInput(
                    listOf(
                        ItemSuspensionStatusInput(
                            suspensionStatus = Optional.presentIfNotNull(if (isAvailable) null else SuspensionStatusInput()),
                            customerItemStoreConfigurationAndStoreIds = entityInput,
                        ),
                    ),
                ),
            ),
        )
        // Any other response type makes wkIds null. single() requires exactly one workflow id and
        // throws for an empty or longer list.
        val wkIds = (
            response.bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus as?
                BulkUpdateSuspensionStatusMutation.Data.BulkUpdateSuspensionStatusResponse
            )
            ?.workflowIds
        val workflowIds = wkIds?.single()

        var maxOperationCount = 0
        // The same query object is reused for every poll.
        val getOperation = GetMenuOperationsByWorkflowIdsQuery(listOf(workflowIds!!))
        val menuOperations = unifiedApiClient.executeQuery(getOperation)
        var operationsEdges = menuOperations.menuOperationsByWorkflowIds.edges
        // max retries
        while (operationsEdges.any { value ->
                value != null && (value.node as? MenuOperationNode)?.status != MenuOperationStatus.SUCCESSFUL_MENU_OPERATION_STATUS
            }
        ) {
            // Counting runs before the delay. Example: when operations stay pending, retries 1 to
            // 3 each wait 3000 ms and query again, and the next check sets the count to 4 and
            // breaks. That makes four queries, about 9 seconds of waiting, and a false result.
            maxOperationCount++
            if (maxOperationCount > 3) {
                break
            }
            delay(3000)
            val menuOps = unifiedApiClient.executeQuery(getOperation)
            operationsEdges = menuOps.menuOperationsByWorkflowIds.edges
        }
        // Success on the third retry leaves the count at 3, so only exhausted retries return
        // false.
        if (maxOperationCount > 3) {
            return false
        }
        return true
    }

    /**
     * Existing hours are updated and new hours (isNew) are created as template entities and hour
     * store configurations. All changes go in one mutation.
     */
    override suspend fun saveMenuItems(
        menuItems: List<MenuItem>,
        entityMetaData: EntityMetaData,
        categoryNames: Map<String, String?>,
        descriptions: Map<String, String?>,
    ): Result<Unit> {
        return runCatching {
            if (menuItems.isEmpty()) return Result.success(Unit)

            // Items without menuItemHour contribute no hours but are still updated below.
            val menuItemHours = menuItems.mapNotNull { it.menuItemHour }

            val newHours = menuItemHours.filter { it.isNew }

            // Null when no hours are new, so the mutation sends Absent rather than an empty create
            // list. The modifierGroups check below follows the same rule.
            val createTemplateInput = if (newHours.isEmpty()) {
                null
            } else {
                CreateMenuTemplateEntitiesInput(
                    templateEntities =
                    Optional.Present(
                        newHours.map { hour ->
                            CatalogMapper.toAvailabilityRequest(hour, entityMetaData)
                        },
                    ),
                )
            }
            val modifierGroups = if (newHours.isEmpty()) {
                null
            } else {
                CreateMenuTemplateEntityStoreConfigurationsInput(
                    hours = Optional.Present(
                        newHours.map { hour ->
                            CatalogMapper.toCategoryRequest(hour, entityMetaData)
                        },
                    ),
                )
            }

            val updateTemplateInput = UpdateMenuTemplateEntitiesInput(
                templateEntities =
                Optional.Present(
                    menuItems.map { item ->
                        CatalogMapper.toSkuRequest(
                            item,
                            entityMetaData,
                            item.skuId!!,
                            languageTag,
                            categoryNames[item.id],
                            descriptions[item.id],
                        )
                    },
                ),
            )

            val updateUserMenuInput = UpdateMenuTemplateEntityStoreConfigurationsInput(
                items =
                Optional.Present(
                    menuItems.map { item ->
                        CatalogMapper.toItemRequest(item, entityMetaData)
                    },
                ),
                hours =
                Optional.Present(
                    menuItemHours.filter { !it.isNew }.map { hour ->
                        UpdateCustomerHoursStoreConfigurationInput(
                            hour.id,
                            entityMetaData.storeId,
                            CatalogMapper.toAvailability(hour, false),
                        )
                    },
                ),
            )

            val updateMenuInput = UpsertMenuTemplateEntityAndStoreConfigurationsMutation(
                templateId = entityMetaData.menuTemplateId,
                createMenuTemplateEntitiesInput =
                if (createTemplateInput != null) {
                    Optional.Present(createTemplateInput)
                } else {
                    Optional.Absent
                },
                updateMenuTemplateEntitiesInput = Optional.Present(updateTemplateInput),
                createMenuTemplateEntityStoreConfigurationsInput =
                if (modifierGroups != null) {
                    Optional.Present(modifierGroups)
                } else {
                    Optional.Absent
                },
                updateMenuTemplateEntityStoreConfigurationsInput = Optional.Present(updateUserMenuInput),
            )

            unifiedApiClient.executeMutation(updateMenuInput)

            Result.success(Unit)
        }.getOrElse { Result.failure(it) }
    }

    companion object {
        /**
         * Each call makes a new random UUID, so retrying createMenuItems creates a different Sku.
         * The fifth argument combines the item name, the brand id without hyphens and a fresh
         * nonce. Example: name "Tea" and brandId "ab-cd" give "Tea-a:abcd-" followed by the nonce.
         */
        private fun buildMenuItem(
            menuItem: MenuItem,
            entityMetaData: EntityMetaData,
        ) = Sku(
            id = UUID.randomUUID().toString(),
            brandId = entityMetaData.brandId,
            organizationId = entityMetaData.organizationId,
            name = menuItem.name,
            "${menuItem.name}-a:${entityMetaData.brandId.replace("-", "")}-${NonceGenerator.generateNonce(4)}",
        )
    }
}
