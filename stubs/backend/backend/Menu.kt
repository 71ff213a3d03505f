// Stand-in for the merchant backend's menu-template service (menu management):
// GetTemplateMenu answers one template's entities (menu, categories, items, modifier groups), its
// photos and each store's configurations (item price/suspension, sale hours); the entity writes
// (CreateMenuTemplateEntities, UpdateTemplateEntities, DeleteMenuTemplateEntities and the combined
// UpsertMenuTemplateEntityAndStoreConfigurations) change what it answers next. Items go on and off
// shelf through BulkUpdateCustomerItemStoreConfigurationsSuspensionStatus, whose workflow is
// reported done by GetMenuOperationsByWorkflowIds; photos are uploaded with
// StartMenuTemplatePhotoUploads, a PUT of the bytes to the URL it gives (on this server), and
// FinishMenuTemplatePhotoUploads. Tables as above plus menuOperations and photoUploads.
// MenuItemsByStoreId lists a store's items for the print layout,
// BootstrapTemplateMenu creates a store's template from its platform menu (menuTemplates row plus a
// done menu operation) and
// BootstrapMenuAndUpdateStoreConfiguration gives each unconfigured item of the store a configuration.
// CreateMenuTemplate adds an empty template of the brand; EnableMenuTemplate puts a store on it,
// DisableMenuTemplate takes it off; DeleteMenuTemplate removes a template with its rows.
// Data tables: menuTemplates ({id, organizationId, brandId, storeIds}), menuEntities (GraphQL-shaped
// entities with __typename and templateId), menuPhotos ({id, templateId, photoUrl}) and
// menuStoreConfigs (GraphQL-shaped store configurations with templateId and storeId).
package backend

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.Instant

object Menu : Area {
    override fun register(routes: Routes) {
        routes.graphql("GetTemplateMenu") { op ->
            val templateId = op.variables.str("templateId")
            obj("menuTemplate" to templateNode(op.state, template(op.state, templateId)))
        }
        // The organization's brands with their menu templates and the stores each serves
        // (the Me tab's menu row picks the entitled store's one template).
        routes.graphql("GetTemplateMenusForOrganization") { op ->
            val orgId = op.input().str("organizationId")
            val org = op.state.row("organizations", orgId) ?: throw GraphQlError("organization $orgId not found", "NOT_FOUND")
            val brands = op.state.rows("brands").filter { it.str("organizationId") == orgId }
            obj("organizationById" to obj("id" to orgId, "name" to org.str("name"), "brandsV2" to obj("edges" to arr(brands.map { brand ->
                obj("node" to obj("id" to brand.str("id"), "name" to brand.str("name"), "menuTemplates" to arr(
                    op.state.rows("menuTemplates").filter { it.str("brandId") == brand.str("id") }.map { t ->
                        obj("id" to t.str("id"), "name" to (t.str("name") ?: ""), "posConfiguration" to null,
                            "stores" to arr(t.strings("storeIds").map { obj("id" to it) }))
                    })))
            }))))
        }
        // A new (empty) template of the brand (the new-menu screen's first category): its id
        // is the one the client sends; EnableMenuTemplate then puts the store on it.
        routes.graphql("CreateMenuTemplate") { op ->
            val input = op.input()
            val templateId = input.str("id") ?: op.state.newId("tmpl")
            op.state.insert("menuTemplates", obj("id" to templateId, "organizationId" to null, "brandId" to op.variables.str("parentEntityId"),
                "name" to input.str("name"), "storeIds" to arr(emptyList<String>())))
            obj("createMenuTemplate" to obj("menuTemplate" to obj("id" to templateId)))
        }
        routes.graphql("EnableMenuTemplate") { op ->
            val template = template(op.state, op.variables.str("templateId"))
            val storeId = op.variables.str("storeId")
            if (storeId !in template.strings("storeIds")) template.add("storeIds", arr(template.strings("storeIds") + storeId))
            obj("enableMenuTemplate" to obj("__typename" to "EnableOrDisableMenuTemplateResponse",
                "menuTemplate" to obj("id" to template.str("id")), "store" to obj("id" to storeId)))
        }
        // The menu screen's re-sync takes the store off the template (DisableMenuTemplate)
        // for each of its stores, then deletes the template with its entities and store configurations.
        routes.graphql("DisableMenuTemplate") { op ->
            val template = template(op.state, op.variables.str("templateId"))
            val storeId = op.variables.str("storeId")
            if (storeId !in template.strings("storeIds")) throw GraphQlError("store $storeId is not on template ${template.str("id")}", "FAILED_PRECONDITION")
            template.add("storeIds", arr(template.strings("storeIds") - storeId))
            obj("disableMenuTemplate" to obj("menuTemplate" to obj("id" to template.str("id")), "store" to obj("id" to storeId)))
        }
        routes.graphql("DeleteMenuTemplate") { op ->
            val id = template(op.state, op.variables.str("id")).str("id")
            op.state.remove("menuTemplates") { it.str("id") == id }
            op.state.remove("menuEntities") { it.str("templateId") == id }
            op.state.remove("menuStoreConfigs") { it.str("templateId") == id }
            obj("deleteMenuTemplate" to obj("__typename" to "DeleteMenuTemplateByIdResponse", "id" to id))
        }
        routes.graphql("CreateMenuTemplateEntities") { op ->
            val ids = createEntities(op.state, op.input())
            obj("createMenuTemplateEntities" to obj("menuTemplateEntities" to arr(ids.map { obj("id" to it) })))
        }
        routes.graphql("UpdateTemplateEntities") { op ->
            val ids = updateEntities(op.state, op.input())
            obj("updateMenuTemplateEntities" to obj("menuTemplateEntities" to arr(ids.map { obj("id" to it) })))
        }
        routes.graphql("DeleteMenuTemplateEntities") { op ->
            val ids = op.variables.strings("ids")
            deleteEntities(op.state, op.variables.str("templateId"), ids)
            obj("deleteMenuTemplateEntities" to obj("ids" to arr(ids)))
        }
        routes.graphql("BulkUpdateCustomerItemStoreConfigurationsSuspensionStatus") { op ->
            val workflowId = op.state.newId("wf")
            for (group in op.input().objects("inputs")) {
                val suspended = group.objOrNull("suspensionStatus")
                for (ref in group.objects("customerItemStoreConfigurationAndStoreIds")) {
                    val row = op.state.rows("menuStoreConfigs").firstOrNull { it.str("id") == ref.str("entityId") && it.str("storeId") == ref.str("owningEntityId") }
                        ?: throw GraphQlError("item configuration ${ref.str("entityId")} not found", "NOT_FOUND")
                    row.add("fulfillmentConfiguration", obj(
                        "__typename" to "DirectFulfillmentConfiguration",
                        "suspensionStatus" to suspended?.let { obj("isIndefinite" to (it.bool("isIndefinite") ?: true)) },
                    ))
                    op.state.insert("menuOperations", obj("id" to op.state.newId("op"), "workflowId" to workflowId, "entityId" to ref.str("entityId")))
                }
            }
            obj("bulkUpdateCustomerItemStoreConfigurationsSuspensionStatus" to obj(
                "__typename" to "BulkUpdateCustomerItemStoreConfigurationsSuspensionStatusResponse", "workflowIds" to arr(listOf(workflowId)),
            ))
        }
        routes.graphql("GetMenuOperationsByWorkflowIds") { op ->
            val ids = op.variables.strings("workflowIds")
            val now = op.state.now().toString()
            obj("menuOperationsByWorkflowIds" to obj(
                "edges" to arr(op.state.rows("menuOperations").filter { it.str("workflowId") in ids }.map {
                    obj("node" to obj(
                        "__typename" to "MenuOperation", "id" to it.str("id"), "workflowId" to it.str("workflowId"), "entityId" to it.str("entityId"),
                        "externalServiceSlug" to "", "action" to "UPDATE_AVAILABILITY_ACTION", "status" to "SUCCESSFUL_MENU_OPERATION_STATUS",
                        "completionStatus" to null, "createdAt" to now, "updatedAt" to now,
                    ))
                }),
                "pageInfo" to obj("__typename" to "PageInfo", "endCursor" to null, "hasNextPage" to false, "hasPreviousPage" to false, "startCursor" to null),
            ))
        }
        routes.graphql("StartMenuTemplatePhotoUploads") { op ->
            obj("startMenuTemplatePhotoUploads" to obj("responses" to arr(op.input().objects("inputs").map { upload ->
                val fileId = upload.str("fileId") ?: op.state.newId("file")
                op.state.insert("photoUploads", obj("fileId" to fileId, "fileName" to upload.str("fileName"), "bytes" to null))
                obj("fileId" to fileId, "photoUploadUrl" to "${op.backend.baseUrl}/uploads/$fileId")
            })))
        }
        routes.put("/uploads/{fileId}", open = true) { call ->
            val upload = call.state.row("photoUploads", call.param("fileId"), key = "fileId") ?: throw HttpError(404, "no upload slot")
            upload.addProperty("bytes", call.body.length)
            Reply.empty(200)
        }
        routes.graphql("FinishMenuTemplatePhotoUploads") { op ->
            obj("finishMenuTemplateEntityPhotoUploads" to obj(
                "photos" to arr(op.input().objects("inputs").map { input ->
                    val upload = op.state.row("photoUploads", input.str("fileId"), key = "fileId")
                        ?.takeIf { it.int("bytes") != null } ?: throw GraphQlError("file ${input.str("fileId")} was not uploaded", "FAILED_PRECONDITION")
                    val id = op.state.newId("photo")
                    val url = "${op.backend.baseUrl}/uploads/${upload.str("fileId")}"
                    op.state.insert("menuPhotos", obj("id" to id, "templateId" to input.str("templateId"), "photoUrl" to url))
                    obj(
                        "id" to id, "fileName" to upload.str("fileName"), "fileType" to "PNG", "photoUrl" to url, "sizeBytes" to upload.int("bytes"),
                        "photoWidth" to 0, "photoHeight" to 0, "thumbnailUrl" to url, "ofoAffinityTags" to arr(emptyList<Any>()),
                        "photoServiceFileId" to upload.str("fileId"),
                    )
                }),
                "mergedDuplicates" to arr(emptyList<Any>()),
            ))
        }
        routes.graphql("CreateMenuTemplateStoreConfigurations") { op ->
            val template = template(op.state, op.variables.str("templateId"))
            createStoreConfigurations(op.state, template, op.input())
            obj("createMenuTemplateEntityStoreConfigurations" to obj(
                "stores" to arr(template.strings("storeIds").map { obj("id" to it) }),
            ))
        }
        // The print layout's item list (menu2.MenuRepository): every item of the templates that
        // serve the store, with its price and first photo; a store no template serves has none.
        routes.graphql("MenuItemsByStoreId") { op ->
            val storeId = op.input().str("storeId")
            obj("menuItemsByStoreId" to arr(storeItems(op.state, storeId).map { item ->
                val price = item.objOrNull("priceData")?.objOrNull("price")
                val photoId = item.strings("attachedEntityIds").firstOrNull()
                obj(
                    "id" to item.str("id"),
                    "name" to arr(item.objects("name").map { obj("__typename" to "LocalizedString", "locale" to it.str("locale"), "value" to it.str("value")) }),
                    "priceData" to obj("__typename" to "PriceData", "price" to obj(
                        "__typename" to "Money", "units" to (price?.int("units") ?: 0), "nanos" to (price?.int("nanos") ?: 0),
                        "currencyCode" to (price?.str("currencyCode") ?: "CNY"),
                    ), "priceOverrides" to arr(emptyList<Any>())),
                    "imageUrl" to op.state.rows("menuPhotos").firstOrNull { it.str("id") == photoId }?.str("photoUrl"),
                    "externalIds" to arr(item.objects("externalIds")),
                )
            }))
        }
        // Creates a menu template for a store from its delivery-platform menu (the sync-menu screens):
        // a new template of the brand, named as asked, for the store, holding a copy of the platform's
        // menu (seed.json platformMenuEntities); its bootstrap workflow is
        // recorded as one menu operation that GetMenuOperationsByWorkflowIds reports done.
        routes.graphql("BootstrapTemplateMenu") { op ->
            val input = op.input()
            val storeId = input.objOrNull("externalStoreMenuBootstrapData")?.str("storeId")
                ?: input.objOrNull("externalStoreMenuData")?.str("entityId")
                ?: throw GraphQlError("storeId is required", "BAD_REQUEST")
            val templateId = op.state.newId("tmpl")
            op.state.insert("menuTemplates", obj("id" to templateId, "organizationId" to null, "brandId" to op.variables.str("brandId"),
                "name" to input.objOrNull("menu")?.str("name"), "storeIds" to arr(listOf(storeId))))
            // The platform's menu (seeded platformMenuEntities) is copied in under ids of the template.
            for (e in op.state.rows("platformMenuEntities")) {
                op.state.insert("menuEntities", e.deepCopy().apply {
                    addProperty("id", "$templateId-${e.str("id")}"); addProperty("templateId", templateId)
                    add("childrenIds", arr(e.strings("childrenIds").map { "$templateId-$it" }))
                })
            }
            val workflowId = op.state.newId("wf")
            op.state.insert("menuOperations", obj("id" to op.state.newId("op"), "workflowId" to workflowId, "entityId" to templateId))
            obj("bootstrapMenuTemplate" to obj("templateId" to templateId, "workflowId" to workflowId))
        }
        // Bootstraps the store's menu into its configuration: each item of the store's templates
        // that has no item configuration for the store gets one; answers the ids of those items.
        routes.graphql("BootstrapMenuAndUpdateStoreConfiguration") { op ->
            val storeId = op.input().str("storeId")
            val configured = op.state.rows("menuStoreConfigs").filter { it.str("storeId") == storeId }.map { it.str("templateEntityId") }.toSet()
            val added = storeItems(op.state, storeId).filter { it.str("id") !in configured }.map { item ->
                op.state.insert("menuStoreConfigs", obj(
                    "__typename" to "CustomerItemStoreConfiguration", "id" to op.state.newId("cfg-item"), "templateId" to item.str("templateId"),
                    "storeId" to storeId, "templateEntityId" to item.str("id"), "hoursId" to null, "priceData" to null,
                    "fulfillmentConfiguration" to obj("__typename" to "DirectFulfillmentConfiguration", "suspensionStatus" to null),
                ))
                item.str("id")
            }
            obj("bootstrapMenuAndUpdateStoreConfiguration" to obj("newMenuItems" to arr(added)))
        }
        routes.graphql("UpsertMenuTemplateEntityAndStoreConfigurations") { op ->
            val v = op.variables
            val templateId = v.str("templateId")
            val template = template(op.state, templateId)
            v.objOrNull("createMenuTemplateEntitiesInput")?.let { createEntities(op.state, it) }
            v.objOrNull("updateMenuTemplateEntitiesInput")?.let { updateEntities(op.state, it) }
            deleteEntities(op.state, templateId, v.strings("templateEntityIdsToDelete"))
            v.objOrNull("createMenuTemplateEntityStoreConfigurationsInput")?.let { createStoreConfigurations(op.state, template, it) }
            v.objOrNull("updateMenuTemplateEntityStoreConfigurationsInput")?.let { update ->
                for (item in update.objects("items")) {
                    val row = op.state.rows("menuStoreConfigs").firstOrNull { it.str("id") == item.str("id") } ?: continue
                    item.objOrNull("priceData")?.let { row.add("priceData", it) }
                    item.str("hoursId")?.let { row.addProperty("hoursId", it) }
                }
                for (hours in update.objects("hours")) {
                    op.state.rows("menuStoreConfigs").firstOrNull { it.str("id") == hours.str("id") }?.add("hours", hours.objOrNull("hours"))
                }
            }
            obj(
                "upsertOrganizationSkus" to obj("__typename" to "UpsertOrganizationSkusResponse"),
                "createMenuTemplateEntities" to obj("__typename" to "CreateMenuTemplateEntitiesResponse"),
                "updateMenuTemplateEntities" to obj("__typename" to "UpdateMenuTemplateEntitiesResponse"),
                "deleteMenuTemplateEntities" to obj("__typename" to "DeleteMenuTemplateEntitiesResponse"),
                "createMenuTemplateEntityStoreConfigurations" to obj("__typename" to "MenuTemplate"),
                "updateMenuTemplateEntityStoreConfigurations" to obj("__typename" to "MenuTemplate"),
            )
        }
    }

    private fun storeItems(state: State, storeId: String?): List<JsonObject> {
        val templates = state.rows("menuTemplates").filter { storeId in it.strings("storeIds") }.map { it.str("id") }.toSet()
        return state.rows("menuEntities").filter { it.str("__typename") == "ItemEntity" && it.str("templateId") in templates }
    }

    private fun template(state: State, id: String?): JsonObject =
        state.row("menuTemplates", id) ?: throw GraphQlError("menu template $id not found", "NOT_FOUND")

    /** Each MenuTemplateEntityInput ({id, templateId, data: {menuEntity: {...}}}) becomes a new entity. */
    private fun createEntities(state: State, input: JsonObject): List<String> = input.objects("templateEntities").map { e ->
        template(state, e.str("templateId"))
        val id = e.str("id") ?: state.newId("entity")
        // Creating an id that exists replaces that entity, as the upsert does.
        state.remove("menuEntities") { it.str("id") == id && it.str("templateId") == e.str("templateId") }
        val data = e.objOrNull("data")?.objOrNull("menuEntity") ?: JsonObject()
        state.insert("menuEntities", entity(JsonObject(), id, e.str("templateId"), data))
        moveBetweenParents(state, e.str("templateId"), id, data)
        id
    }

    /** An update replaces the fields its data carries and keeps the others. */
    private fun updateEntities(state: State, input: JsonObject): List<String> = input.objects("templateEntities").map { e ->
        val id = e.str("id")
        val row = state.rows("menuEntities").firstOrNull { it.str("id") == id && it.str("templateId") == e.str("templateId") }
            ?: throw GraphQlError("entity $id not found in template ${e.str("templateId")}", "NOT_FOUND")
        val data = e.objOrNull("data")?.objOrNull("menuEntity") ?: JsonObject()
        entity(row, id!!, e.str("templateId"), data)
        moveBetweenParents(state, e.str("templateId"), id, data)
        id
    }

    /**
     * A category linked to a store makes the template serve that store; item and hours
     * configurations become the store's rows that GetTemplateMenu answers.
     */
    private fun createStoreConfigurations(state: State, template: JsonObject, input: JsonObject) {
        for (link in input.objects("categories")) {
            val storeId = link.str("storeId")
            if (storeId !in template.strings("storeIds")) template.add("storeIds", arr(template.strings("storeIds") + storeId))
        }
        for (item in input.objects("items")) {
            state.remove("menuStoreConfigs") { it.str("id") == item.str("id") }
            state.insert("menuStoreConfigs", obj(
                "__typename" to "CustomerItemStoreConfiguration", "id" to (item.str("id") ?: state.newId("cfg-item")),
                "templateId" to template.str("id"), "storeId" to item.str("storeId"), "templateEntityId" to item.str("templateEntityId"),
                "hoursId" to item.str("hoursId"), "priceData" to item.objOrNull("priceData"),
                "fulfillmentConfiguration" to obj("__typename" to "DirectFulfillmentConfiguration", "suspensionStatus" to null),
            ))
        }
        for (hours in input.objects("hours")) {
            state.remove("menuStoreConfigs") { it.str("id") == hours.str("id") }
            state.insert("menuStoreConfigs", obj(
                "__typename" to "CustomerHoursStoreConfiguration", "id" to (hours.str("id") ?: state.newId("cfg-hours")),
                "templateId" to template.str("id"), "storeId" to hours.str("storeId"), "templateEntityId" to hours.str("templateEntityId"),
                "hours" to hours.objOrNull("hours"),
            ))
        }
    }

    /** parentsToAdd / parentsToRemove put the entity into or take it out of those parents' children. */
    private fun moveBetweenParents(state: State, templateId: String?, id: String, data: JsonObject) {
        val parents = state.rows("menuEntities").filter { it.str("templateId") == templateId }
        for (parentId in data.strings("parentsToRemove")) {
            parents.firstOrNull { it.str("id") == parentId }?.let { it.add("childrenIds", arr(it.strings("childrenIds") - id)) }
        }
        for (parentId in data.strings("parentsToAdd")) {
            val parent = parents.firstOrNull { it.str("id") == parentId } ?: throw GraphQlError("parent $parentId not found", "NOT_FOUND")
            if (id !in parent.strings("childrenIds")) parent.add("childrenIds", arr(parent.strings("childrenIds") + id))
        }
    }

    /** Deleted entities also leave the children lists of their parents. */
    private fun deleteEntities(state: State, templateId: String?, ids: List<String>) {
        if (ids.isEmpty()) return
        val removed = state.remove("menuEntities") { it.str("templateId") == templateId && it.str("id") in ids }
        if (removed == 0) throw GraphQlError("no entity of $ids in template $templateId", "NOT_FOUND")
        state.rows("menuEntities").filter { it.str("templateId") == templateId }.forEach { parent ->
            parent.add("childrenIds", arr(parent.strings("childrenIds").filter { it !in ids }))
        }
    }

    private fun entity(row: JsonObject, id: String, templateId: String?, data: JsonObject): JsonObject = row.apply {
        addProperty("id", id)
        addProperty("templateId", templateId)
        data.objOrNull("menu")?.let { menu ->
            addProperty("__typename", "MenuEntity")
            add("names", menu.get("name")); add("descriptions", menu.get("description"))
        }
        data.objOrNull("category")?.let { category ->
            addProperty("__typename", "CategoryEntity")
            add("names", category.get("name")); add("descriptions", category.get("description"))
            add("selectionData", category.get("selectionData") ?: JsonNull.INSTANCE)
        }
        data.objOrNull("item")?.let { item ->
            addProperty("__typename", "ItemEntity")
            add("name", item.get("name")); add("description", item.get("description") ?: arr(emptyList<Any>()))
            item.get("skuId")?.let { add("skuId", it) }
            item.objOrNull("priceData")?.let { add("priceData", it) }
            add("purchaseQuantity", item.objOrNull("selectionData")?.let { obj("minimumQuantity" to it.int("minimumQuantity")) } ?: JsonNull.INSTANCE)
            add("additionalCharges", if (!item.has("additionalCharges") || item.get("additionalCharges").isJsonNull) JsonNull.INSTANCE else arr(item.objects("additionalCharges").map { charge ->
                obj(
                    "chargeType" to charge.str("chargeType"),
                    "chargeValue" to obj("money" to charge.objOrNull("chargeValue")?.objOrNull("flatCharge")),
                    "applicationRules" to arr(charge.objects("applicationRules").mapNotNull { rule ->
                        rule.objOrNull("perQuantity")?.let { obj("__typename" to "PerQuantityRule", "quantity" to it.int("quantity")) }
                    }),
                )
            }))
        }
        data.objOrNull("fenroMex")?.let { group ->
            addProperty("__typename", "FenroMexEntity")
            addProperty("type", group.str("type") ?: "NORMAL")
            add("names", group.get("name")); add("descriptions", group.get("description"))
            add("selectionData", group.get("selectionData"))
            addProperty("updatedAt", Instant.now().toString())
        }
        if (!has("__typename")) addProperty("__typename", "HoursEntity")
        for (field in listOf("childrenIds", "attachedEntityIds")) {
            data.get(field)?.takeUnless { it.isJsonNull }?.let { add(field, it) } ?: run { if (!has(field)) add(field, arr(emptyList<Any>())) }
        }
    }

    private fun templateNode(state: State, template: JsonObject): JsonObject {
        val id = template.str("id")
        return obj(
            "__typename" to "MenuTemplate",
            "id" to id,
            "entities" to arr(state.rows("menuEntities").filter { it.str("templateId") == id }),
            "photos" to arr(state.rows("menuPhotos").filter { it.str("templateId") == id }),
            "stores" to arr(template.strings("storeIds").map { storeId ->
                obj(
                    "__typename" to "Store",
                    "id" to storeId,
                    "menuTemplateConfiguration" to obj(
                        "__typename" to "MenuTemplateStoreConfiguration",
                        "configurations" to arr(state.rows("menuStoreConfigs").filter { it.str("templateId") == id && it.str("storeId") == storeId }),
                    ),
                )
            }),
        )
    }
}
