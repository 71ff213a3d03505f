/*
 * Edits menu templates on the server and keeps an in-memory copy of one loaded menu. Each write
 * method builds an Apollo input for a single template entity and sends it through apiClient. Some
 * of them also patch the Menu they were given, but only after the call returns. loadMenu is the
 * only read path: it fetches the whole template, turns its flat entity list into a Menu with
 * categories, items and modifier groups for one store, then swaps the public fields in under the
 * mutex. getCategory and getAllCategories read categoriesById, so they only see data once a
 * loadMenu has succeeded.
 */
package app.menu

import android.content.Context
import app.content.model.CreateMenuTemplateEntitiesMutation
import app.content.model.CreateMenuTemplateMutation
import app.content.model.CreateMenuTemplateStoreConfigurationsMutation
import app.content.model.DeleteMenuTemplateEntitiesMutation
import app.content.model.DeleteMenuTemplateMutation
import app.content.model.GetTemplateMenuQuery
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.CategoryEntity
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.ItemEntity
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.MenuEntity
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.FenroMexEntity
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.Store.MenuTemplateConfiguration.CustomerHoursStoreConfiguration
import app.content.model.GetTemplateMenuQuery.Data.MenuTemplate.Store.MenuTemplateConfiguration.CustomerItemStoreConfiguration
import app.content.model.UpdateTemplateEntitiesMutation
import app.content.model.UpsertMenuTemplateEntityAndStoreConfigurationsMutation
import app.model3.CreateCustomerCategoryStoreConfigurationInput
import app.model3.CreateMenuTemplateEntitiesInput
import app.model3.CreateMenuTemplateEntityStoreConfigurationsInput
import app.model3.CreateMenuTemplateInput
import app.model3.LocalizedStringInput
import app.model3.MenuTemplateEntityDataInput
import app.model3.MenuTemplateEntityInput
import app.model3.MenuTemplateMenuDataInput
import app.model3.MenuTemplateMenuEntityDataInput
import app.model3.UpdateMenuTemplateEntitiesInput
import app.network.UnifiedApiClient
import com.apollographql.apollo3.api.Optional
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import menu3.Menu
import menu3.Category
import menu3.MenuItem
import menu3.MenuItemMapper
import menu3.MenuTemplate
import menu3.FenroMex
import menu3.FenroMexType
import menu3.SelectionData
import java.util.Locale
import java.util.UUID

/**
 * Repository for menu templates, menus and categories.
 * Sends the changes to the server and keeps the loaded menu and its lookup maps in memory.
 */
class MenuManagementRepository(
    val apiClient: UnifiedApiClient,
    private val context: Context
) {
    // Current menu template summary
    var menuSummary: MenuTemplate? = null

    // Full menu structure with categories
    var menu: Menu? = null

    // Category map: categoryId → Category
    var categoriesById: Map<String, Category> = mapOf()

    // Menu items map: itemId → MenuItem
    var menuItemsById: Map<String, MenuItem> = mapOf()

    // Modifier groups map: groupId → FenroMex
    var sectionsById: Map<String, FenroMex> = mapOf()

    /**
     * Read once when the repository is built, so a later locale change is not picked up.
     * Locale.toString joins language and region with an underscore, so a default of en_US gives
     * "en_us". This one code is the only locale sent for names, descriptions and defaultLocale.
     */
    private val languageCode: String = Locale.getDefault().toString().lowercase(Locale.ENGLISH)
    /**
     * Only loadMenu takes this lock, and it holds it just while the five state fields are replaced
     * together.
     */
    private val mutex = Mutex()

    /**
     * Add a category to the menu, persist the new category order and append it locally.
     */
    suspend fun addCategoryToMenu(
        templateId: String,
        menu: Menu,
        category: Category,
    ): Menu {
        // The server receives the menu's full child list rather than a delta. A menu holding
        // categories [a, b] plus new category c is sent as childrenIds [a, b, c].
        val categoryIds = menu.categories.map { it.id }.toMutableList()
        categoryIds.add(category.id)
        val lang = languageCode
        val descriptions = listOf(LocalizedStringInput(lang, menu.description))
        val names = listOf(LocalizedStringInput(lang, menu.name))
        val fulfillmentModes = menu.fulfillmentModes
        // Apollo leaves an Optional.Absent field out of the request, while Present sends the
        // value. A null list of fulfillment modes is therefore omitted rather than sent as null.
        val fulfillmentModesInput = if (fulfillmentModes == null) Optional.Absent else Optional.Present(fulfillmentModes)
        val menuId = menu.id
        val menuIdInput = if (menuId == null) Optional.Absent else Optional.Present(menuId)
        // The menu's name and description are sent again as single-entry localized lists in
        // languageCode, alongside the new child order.
        val menuData = MenuTemplateMenuDataInput(menuIdInput, names, descriptions, defaultLocale = lang, fulfillmentModes = fulfillmentModesInput)
        val entityData = MenuTemplateMenuEntityDataInput(
            childrenIds = Optional.Present(categoryIds),
            menu = Optional.Present(menuData)
        )
        val entityInput = MenuTemplateEntityDataInput(Optional.Present(entityData))
        val templateEntities = listOf(MenuTemplateEntityInput(menuId, templateId, entityInput))
        val input = UpdateMenuTemplateEntitiesInput(templateEntities = Optional.Present(templateEntities))
        // The menu entity is upserted by its id within templateId. The category itself must
        // already exist on the server, for example through createMenuCategory.
        apiClient.executeMutation(
            UpsertMenuTemplateEntityAndStoreConfigurationsMutation(
                templateId = templateId,
                updateMenuTemplateEntitiesInput = Optional.Present(input)
            )
        )
        // The local list is only changed after executeMutation returns, so if the call throws, the
        // caller's menu keeps its old categories.
        menu.categories.add(category)
        return menu
    }

    /**
     * Create a new, empty menu in the template.
     */
    suspend fun createMenu(templateId: String): Menu {
        // The default name comes from string resources, so it follows the device language at call
        // time.
        val name = context.getString(R.string.menu_name)
        // The menu is built locally, and its id and fulfillment modes are whatever Menu defaults
        // to.
        val menu = Menu(name = name, description = "", menuTemplateId = templateId)
        val lang = languageCode
        val descriptions = listOf(LocalizedStringInput(lang, menu.description))
        val names = listOf(LocalizedStringInput(lang, menu.name))
        val fulfillmentModes = menu.fulfillmentModes
        val fulfillmentModesInput = if (fulfillmentModes == null) Optional.Absent else Optional.Present(fulfillmentModes)
        val menuId = menu.id
        val menuIdInput = if (menuId == null) Optional.Absent else Optional.Present(menuId)
        val menuData = MenuTemplateMenuDataInput(menuIdInput, names, descriptions, defaultLocale = lang, fulfillmentModes = fulfillmentModesInput)
        val entityData = MenuTemplateMenuEntityDataInput(menu = Optional.Present(menuData))
        val entityInput = MenuTemplateEntityDataInput(Optional.Present(entityData))
        // The entity id passed here is menu.id, which may be null. In that case the menu data also
        // carries an absent id.
        val templateEntities = listOf(MenuTemplateEntityInput(menuId, templateId, entityInput))
        apiClient.executeMutation(
            CreateMenuTemplateEntitiesMutation(
                templateId,
                CreateMenuTemplateEntitiesInput(Optional.Present(templateEntities))
            )
        )
        // The returned Menu is the locally built object, not anything read back from the server
        // response.
        return menu
    }

    /**
     * Create a category entity in the template and return its id.
     */
    suspend fun createMenuCategory(
        templateId: String,
        category: Category,
    ): String {
        val categoryId = category.id
        // CatalogMapper turns the category into localized input using languageCode. No childrenIds
        // are sent here, so any items on the category are not linked by this call.
        val categoryData = CatalogMapper.toLocalizedCategory(category, languageCode)
        val entityData = MenuTemplateMenuEntityDataInput(category = Optional.Present(categoryData))
        val entityInput = MenuTemplateEntityDataInput(Optional.Present(entityData))
        val templateEntities = listOf(MenuTemplateEntityInput(categoryId, templateId, entityInput))
        apiClient.executeMutation(
            CreateMenuTemplateEntitiesMutation(
                templateId,
                CreateMenuTemplateEntitiesInput(Optional.Present(templateEntities))
            )
        )
        // The id comes from the Category the caller built, so the caller already knows it before
        // the call.
        return category.id
    }

    /**
     * Create a new menu template and return its generated id.
     */
    suspend fun createMenuTemplate(
        parentEntityId: String,
    ): String {
        // The template id is generated on the client and sent in the input, so the caller can use
        // it without reading the mutation result.
        val templateId = UUID.randomUUID().toString()
        val name = context.getString(R.string.menu_template_name)
        val input = CreateMenuTemplateInput(id = Optional.Present(templateId), name = name)
        apiClient.executeMutation(
            CreateMenuTemplateMutation(parentEntityId = parentEntityId, input = input)
        )
        return templateId
    }

    /**
     * Delete categories from the template. The server also drops them from the menu.
     */
    suspend fun deleteCategories(templateId: String, categoryIds: List<String>) {
        // The id list is passed as given in a single mutation, and the local maps and menu are not
        // touched.
        apiClient.executeMutation(DeleteMenuTemplateEntitiesMutation(templateId, categoryIds))
    }

    /**
     * Delete a menu template. Returns true when the server reports success.
     */
    suspend fun deleteMenuTemplate(templateId: String): Boolean {
        val result = apiClient.executeMutation(DeleteMenuTemplateMutation(templateId))
        // Success is decided by the concrete result type. Any other type returned for
        // deleteMenuTemplate gives false.
        return result.deleteMenuTemplate is DeleteMenuTemplateMutation.Data.DeleteMenuTemplateById
    }

    /**
     * Get a category by its ID from the local map.
     */
    fun getCategory(categoryId: String): Category? {
        // Returns null until loadMenu has filled the map, or when the id is unknown.
        return categoriesById[categoryId]
    }

    /**
     * Get all categories in the menu.
     */
    fun getAllCategories(): List<Category> {
        // associateBy keeps insertion order, so after loadMenu this follows the menu's category
        // order.
        return categoriesById.values.toList()
    }

    /**
     * Link a category to a store and return the id of the new store configuration.
     */
    suspend fun linkCategoryToStore(
        templateId: String,
        storeId: String,
        stationId: String?,
        categoryId: String,
    ): String {
        // The store-configuration id is generated on the client and returned, so the caller can
        // refer to the link afterwards.
        val newId = UUID.randomUUID().toString()
        val data = CreateCustomerCategoryStoreConfigurationInput(
            Optional.Present(newId),
            categoryId,
            storeId,
            if (stationId == null) Optional.Absent else Optional.Present(stationId)
        )
        // Only the categories list is filled in the configurations input, and it holds exactly
        // this one link.
        apiClient.executeMutation(
            CreateMenuTemplateEntityStoreConfigurationsInput(
                categories = Optional.Present(listOf(data))
            ).let { CreateMenuTemplateStoreConfigurationsMutation(templateId, it) }
        )
        return newId
    }

    /**
     * Load the menu structure of a template for one store and populate the local stores.
     */
    suspend fun loadMenu(templateId: String, storeId: String): LoadMenuResult {
        // The whole template is fetched in one query. Menus, categories, items and modifier groups
        // arrive mixed in one entities list and are split by type below.
        val response = apiClient.executeQuery(GetTemplateMenuQuery(templateId))
        val entities = response.menuTemplate.entities
        val menuEntities = entities.filterIsInstance<MenuEntity>()

        // The error is passed as the enum constant's ordinal plus one. A constant at ordinal 0 is
        // sent as 1, and ordinal 2 as 3.
        if (menuEntities.isEmpty()) {
            return LoadMenuResult(loadMenuError = NetworkResult.Error.ordinal + 1)
        }
        // Only one menu per template can be loaded. Two menu entities end the load with no state
        // changed.
        if (menuEntities.size > 1) {
            return LoadMenuResult(loadMenuError = NetworkResult.MultiMenuNotSupported.ordinal + 1)
        }

        val template = response.menuTemplate
        val allStoreIds = template.stores.map { it.id }
        val summary = MenuTemplate(templateId, allStoreIds)
        // Store ids for the summary are collected from every store in the template before the
        // requested store is checked. An unknown storeId still returns early, and the fields are
        // left unchanged.
        val store = template.stores.find { it.id == storeId }
            ?: return LoadMenuResult(loadMenuError = NetworkResult.UnknownStoreID.ordinal + 1)

        // Build entity maps
        val categoryEntitiesById = entities.filterIsInstance<CategoryEntity>().associateBy { it.id }
        // associateBy keeps the last entity when ids repeat.
        val itemEntitiesById = entities.filterIsInstance<ItemEntity>().associateBy { it.id }
        val fenroMexEntitiesById = entities.filterIsInstance<FenroMexEntity>().associateBy { it.id }

        val storeConfig = store.menuTemplateConfiguration
        // Both config maps are null when the store has no template configuration. Each is passed
        // on to MenuItemMapper as-is.
        val hoursConfig = storeConfig?.configurations?.filterIsInstance<CustomerHoursStoreConfiguration>()?.associateBy { it.id }
        // Item configs are keyed by the template entity they configure, not by their own id, so
        // the mapper can look them up by item entity id.
        val itemsInStoreConfig = storeConfig?.configurations?.filterIsInstance<CustomerItemStoreConfiguration>()?.associateBy { it.templateEntityId }
        val photos = template.photos

        // Items without a parent category, referenced by the modifier groups
        val menuItems = itemEntitiesById.values.map { itemEntity ->
            MenuItemMapper.createMenuItem(itemEntity, photos, itemsInStoreConfig, hoursConfig, null)
        }
        // Every item entity is mapped here with a null parent category. These objects feed the
        // modifier groups only; category items are mapped separately below.
        val itemsByKey = menuItems.associateBy { it.id }

        // FenroMexType.valueOf throws IllegalArgumentException if the server type name has no
        // matching constant. Child ids that match no item entity are dropped, and the remaining
        // children keep childrenIds order.
        val modifierGroups = fenroMexEntitiesById.values.map { groupEntity ->
            FenroMex(
                id = groupEntity.id,
                type = FenroMexType.valueOf(groupEntity.type.name),
                templateId = groupEntity.templateId,
                name = groupEntity.names.firstOrNull()?.value ?: "",
                description = groupEntity.descriptions.firstOrNull()?.value ?: "",
                selectionData = SelectionData(
                    minimumNumberOfChoices = groupEntity.selectionData.minimumNumberOfChoices,
                    maximumNumberOfChoices = groupEntity.selectionData.maximumNumberOfChoices,
                    maxPerModifierSelectionQuantity = groupEntity.selectionData.maxPerModifierSelectionQuantity
                ),
                children = groupEntity.childrenIds
                    .filter { itemsByKey.containsKey(it) }
                    .map { itemsByKey.getValue(it) },
                createdAt = groupEntity.updatedAt
            )
        }
        // This local map shadows the field of the same name until it is assigned under the lock.
        val sectionsById = modifierGroups.associateBy { it.id }

        // Build category list
        val menuEntity = menuEntities[0]
        // Categories follow the menu's childrenIds order, and ids without a category entity are
        // skipped. For childrenIds [c1, missing, c2] the result is [c1, c2].
        val categories = menuEntity.childrenIds
            .filter { categoryEntitiesById.containsKey(it) }
            .map { categoryId ->
                val catEntity = categoryEntitiesById.getValue(categoryId)
                // isMandatory is true only when minimumNumberOfChoices is above zero. A null
                // selectionData or null minimum counts as 0, so it gives false, while a minimum of
                // 1 gives true.
                Category(
                    id = catEntity.id,
                    name = catEntity.names.firstOrNull()?.value ?: "",
                    description = catEntity.descriptions.firstOrNull()?.value ?: "",
                    isMandatory = (catEntity.selectionData?.minimumNumberOfChoices ?: 0) > 0,
                    menuItems = catEntity.childrenIds
                        .filter { itemEntitiesById.containsKey(it) }
                        .map {
                            // Each category item is mapped again with catEntity.id as its parent,
                            // so it is a separate object from the one held by the modifier groups.
                            MenuItemMapper.createMenuItem(
                                itemEntitiesById.getValue(it),
                                photos,
                                itemsInStoreConfig,
                                hoursConfig,
                                catEntity.id
                            )
                        }
                )
            }

        // Build menu structure
        val menu = Menu(
            id = menuEntity.id,
            name = menuEntity.names.firstOrNull()?.value ?: "",
            description = menuEntity.descriptions.firstOrNull()?.value ?: "",
            menuTemplateId = menuEntity.templateId,
            categories = categories.toMutableList()
        )

        // Update local state under the mutex
        mutex.withLock {
            this.menu = menu
            this.menuSummary = summary
            this.sectionsById = sectionsById
            // The category map is built from the same Category objects held by the menu, so
            // changing one shows up through both.
            this.categoriesById = menu.categories.associateBy { it.id }
            // Only items placed under categories are indexed here. Items reached only through
            // modifier groups are absent from menuItemsById.
            this.menuItemsById = menu.categories.flatMap { it.menuItems }.associateBy { it.id }
        }

        // A successful result carries the built menu, and the error field is left at whatever
        // LoadMenuResult defaults to.
        return LoadMenuResult(menu)
    }

    /**
     * Persist a new category order for the menu and apply it locally.
     */
    suspend fun sortCategories(menu: Menu, categories: List<Category>): Menu {
        // The given list is sent as the complete new child order. Any category left out of it is
        // dropped from the menu's children on the server.
        val categoryIds = categories.map { it.id }
        val lang = languageCode
        val descriptions = listOf(LocalizedStringInput(lang, menu.description))
        val names = listOf(LocalizedStringInput(lang, menu.name))
        val fulfillmentModes = menu.fulfillmentModes
        val fulfillmentModesInput = if (fulfillmentModes == null) Optional.Absent else Optional.Present(fulfillmentModes)
        val menuId = menu.id
        val menuIdInput = if (menuId == null) Optional.Absent else Optional.Present(menuId)
        val menuData = MenuTemplateMenuDataInput(menuIdInput, names, descriptions, defaultLocale = lang, fulfillmentModes = fulfillmentModesInput)
        val entityData = MenuTemplateMenuEntityDataInput(
            childrenIds = Optional.Present(categoryIds),
            menu = Optional.Present(menuData)
        )
        val entityInput = MenuTemplateEntityDataInput(Optional.Present(entityData))
        // The template id is taken from the menu itself rather than passed in, unlike
        // addCategoryToMenu.
        val templateEntities = listOf(MenuTemplateEntityInput(menuId, menu.menuTemplateId, entityInput))
        val input = UpdateMenuTemplateEntitiesInput(templateEntities = Optional.Present(templateEntities))
        apiClient.executeMutation(
            UpsertMenuTemplateEntityAndStoreConfigurationsMutation(
                templateId = menu.menuTemplateId,
                updateMenuTemplateEntitiesInput = Optional.Present(input)
            )
        )
        // The list is cleared in place and then refilled after the server accepts the order, so
        // anyone holding menu.categories sees the new order.
        menu.categories.clear()
        menu.categories.addAll(categories)
        return menu
    }

    /**
     * Persist the category with the given item order.
     */
    suspend fun reorderCategoryItems(
        templateId: String,
        category: Category,
        itemIds: ArrayList<String>,
    ) {
        // The item order comes from itemIds, not from category.menuItems. The local Category is
        // not reordered by this method.
        val childrenIds = Optional.Present(itemIds)
        val categoryData = CatalogMapper.toLocalizedCategory(category, languageCode)
        val entityData = MenuTemplateMenuEntityDataInput(
            childrenIds = childrenIds,
            category = Optional.Present(categoryData)
        )
        val entityInput = MenuTemplateEntityDataInput(Optional.Present(entityData))
        // Sent through UpdateTemplateEntitiesMutation, so the category entity is expected to exist
        // already under category.id.
        val templateEntities = listOf(MenuTemplateEntityInput(category.id, templateId, entityInput))
        apiClient.executeMutation(
            UpdateTemplateEntitiesMutation(
                templateId = templateId,
                input = UpdateMenuTemplateEntitiesInput(templateEntities = Optional.Present(templateEntities))
            )
        )
    }

    /**
     * Persist the category's data together with its current items.
     */
    suspend fun updateCategory(
        templateId: String,
        category: Category,
    ) {
        val categoryId = category.id
        val categoryData = CatalogMapper.toLocalizedCategory(category, languageCode)
        // The children follow the current order of category.menuItems. An empty list is sent as an
        // empty childrenIds, not as absent.
        val itemIds = category.menuItems.map { it.id }
        val entityData = MenuTemplateMenuEntityDataInput(
            childrenIds = Optional.Present(itemIds),
            category = Optional.Present(categoryData)
        )
        val entityInput = MenuTemplateEntityDataInput(Optional.Present(entityData))
        val templateEntities = listOf(MenuTemplateEntityInput(categoryId, templateId, entityInput))
        // The category's localized data and its full item list are written in one update. Nothing
        // local is changed.
        apiClient.executeMutation(
            UpdateTemplateEntitiesMutation(
                templateId = templateId,
                input = UpdateMenuTemplateEntitiesInput(templateEntities = Optional.Present(templateEntities))
            )
        )
    }
}
