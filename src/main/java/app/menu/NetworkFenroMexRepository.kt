/*
 * Turns modifier groups into menu template GraphQL mutations sent through the unified API client,
 * and wraps every outcome in a Result. Add and update each map every group with CatalogMapper and
 * send one upsert mutation that carries the template entities together with store configuration
 * input. Removal sends a delete mutation keyed by group ids. The only state is the locale string,
 * which is fixed at construction and passed to every group mapping.
 */
package app.menu

import com.apollographql.apollo3.api.Optional
import app.content.model.DeleteMenuTemplateEntitiesMutation
import app.content.model.UpsertMenuTemplateEntityAndStoreConfigurationsMutation
import app.model3.CreateCustomerFenroMexStoreConfigurationInput
import app.model3.CreateMenuTemplateEntitiesInput
import app.model3.CreateMenuTemplateEntityStoreConfigurationsInput
import app.model3.UpdateMenuTemplateEntitiesInput
import app.model3.UpdateMenuTemplateEntityStoreConfigurationsInput
import app.network.UnifiedApiClient
import menu3.EntityMetaData
import menu3.MenuItem
import menu3.FenroMex
import java.util.Locale
import java.util.UUID

class NetworkFenroMexRepository(
    private val unifiedApiClient: UnifiedApiClient
) : FenroMexRepository {
    /**
     * This is read once when the repository is built, so a later change of default locale is not
     * picked up. Lowercasing under English rules turns en_US into en_us whatever the device locale
     * is.
     */
    private val language = Locale.getDefault().toString().lowercase(Locale.ENGLISH)

    override suspend fun addModifierGroups(groups: List<FenroMex>, metaData: EntityMetaData): Result<Unit> {
        return runCatching {
            // An empty list yields Result.success(Unit) with no mapping or network call. Any
            // exception thrown by mapping or by the mutation becomes a failed Result.
            if (groups.isEmpty()) return@runCatching

            val requests = groups.map { group -> CatalogMapper.toMenuRequest(group, metaData, language) }
            // Each group gets a store configuration that ties its id to the store in metaData
            // under a freshly generated random UUID, so adding the same group twice produces two
            // different configuration ids.
            val storeConfigs = groups.map { group ->
                CreateCustomerFenroMexStoreConfigurationInput(
                    templateEntityId = group.id,
                    id = UUID.randomUUID().toString().let { if (it == null) Optional.Absent else Optional.Present(it) },
                    storeId = metaData.storeId
                )
            }

            unifiedApiClient.executeMutation(
                UpsertMenuTemplateEntityAndStoreConfigurationsMutation(
                    templateId = metaData.menuTemplateId,
                    createMenuTemplateEntitiesInput = Optional.Present(
                        CreateMenuTemplateEntitiesInput(
                            templateEntities = Optional.Present(requests)
                        )
                    ),
                    createMenuTemplateEntityStoreConfigurationsInput = Optional.Present(
                        CreateMenuTemplateEntityStoreConfigurationsInput(
                            modifierGroups = Optional.Present(storeConfigs)
                        )
                    )
                )
            )
        }
    }

    override suspend fun updateModifierGroups(groups: List<FenroMex>, metaData: EntityMetaData): Result<Unit> {
        return runCatching {
            if (groups.isEmpty()) return@runCatching
            val requests = groups.map { group -> CatalogMapper.toMenuRequest(group, metaData, language) }
            // Modifiers shared between groups are sent once, because distinctBy keeps the first
            // child with each id: groups [m1, m2] and [m2, m3] give three item requests.
            val modifiers = groups.flatMap(FenroMex::children)
                .distinctBy(MenuItem::id)
                .map { modifier -> CatalogMapper.toItemRequest(modifier, metaData) }
            unifiedApiClient.executeMutation(
                UpsertMenuTemplateEntityAndStoreConfigurationsMutation(
                    templateId = metaData.menuTemplateId,
                    updateMenuTemplateEntitiesInput = Optional.Present(
                        UpdateMenuTemplateEntitiesInput(
                            templateEntities = Optional.Present(requests)
                        )
                    ),
                    updateMenuTemplateEntityStoreConfigurationsInput = Optional.Present(
                        UpdateMenuTemplateEntityStoreConfigurationsInput(
                            items = Optional.Present(modifiers)
                        )
                    )
                )
            )
        }
    }

    override suspend fun removeModifierGroups(groups: List<FenroMex>, metaData: EntityMetaData): Result<Unit> {
        return runCatching {
            if (groups.isEmpty()) return@runCatching
            // Only the group ids go into the delete mutation; their child modifiers are not
            // listed.
            unifiedApiClient.executeMutation(
                DeleteMenuTemplateEntitiesMutation(
                    templateId = metaData.menuTemplateId,
                    ids = groups.map(FenroMex::id)
                )
            )
        }
    }
}
