// Stand-in for the merchant backend's menu-template service (menu management, jobs H1-H7):
// GetTemplateMenu answers one template's entities (menu, categories, items, modifier groups), its
// photos and each store's configurations (item price/suspension, sale hours); the entity writes
// (CreateMenuTemplateEntities, UpdateTemplateEntities, DeleteMenuTemplateEntities and the combined
// UpsertMenuTemplateEntityAndStoreConfigurations) change what it answers next.
// Data tables: menuTemplates ({id, organizationId, brandId, storeIds}), menuEntities (GraphQL-shaped
// entities with __typename and templateId), menuPhotos ({id, templateId, photoUrl}) and
// menuStoreConfigs (GraphQL-shaped store configurations with templateId and storeId).
package backend

import com.google.gson.JsonObject

object Menu : Area {
    override fun register(routes: Routes) {
        routes.graphql("GetTemplateMenu") { op ->
            val templateId = op.variables.str("templateId")
            val template = op.state.row("menuTemplates", templateId)
                ?: throw GraphQlError("menu template $templateId not found", "NOT_FOUND")
            obj("menuTemplate" to templateNode(op.state, template))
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
        routes.graphql("CreateMenuTemplateStoreConfigurations") { op ->
            val template = template(op.state, op.variables.str("templateId"))
            createStoreConfigurations(op.state, template, op.input())
            obj("createMenuTemplateEntityStoreConfigurations" to obj(
                "stores" to arr(template.strings("storeIds").map { obj("id" to it) }),
            ))
        }
        routes.graphql("UpsertMenuTemplateEntityAndStoreConfigurations") { op ->
            val v = op.variables
            val templateId = v.str("templateId")
            template(op.state, templateId)
            v.objOrNull("createMenuTemplateEntitiesInput")?.let { createEntities(op.state, it) }
            v.objOrNull("updateMenuTemplateEntitiesInput")?.let { updateEntities(op.state, it) }
            deleteEntities(op.state, templateId, v.strings("templateEntityIdsToDelete"))
            v.objOrNull("createMenuTemplateEntityStoreConfigurationsInput")?.let { createStoreConfigurations(op.state, template(op.state, templateId), it) }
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

    private fun template(state: State, id: String?): JsonObject =
        state.row("menuTemplates", id) ?: throw GraphQlError("menu template $id not found", "NOT_FOUND")

    /** Each MenuTemplateEntityInput ({id, templateId, data: {menuEntity: {...}}}) becomes a new entity. */
    private fun createEntities(state: State, input: JsonObject): List<String> = input.objects("templateEntities").map { e ->
        template(state, e.str("templateId"))
        val id = e.str("id") ?: state.newId("entity")
        if (state.row("menuEntities", id) != null) throw GraphQlError("entity $id already exists", "ALREADY_EXISTS")
        state.insert("menuEntities", entity(JsonObject(), id, e.str("templateId"), e.objOrNull("data")?.objOrNull("menuEntity") ?: JsonObject()))
        id
    }

    /** An update replaces the fields its data carries and keeps the others. */
    private fun updateEntities(state: State, input: JsonObject): List<String> = input.objects("templateEntities").map { e ->
        val id = e.str("id")
        val row = state.rows("menuEntities").firstOrNull { it.str("id") == id && it.str("templateId") == e.str("templateId") }
            ?: throw GraphQlError("entity $id not found in template ${e.str("templateId")}", "NOT_FOUND")
        entity(row, id!!, e.str("templateId"), e.objOrNull("data")?.objOrNull("menuEntity") ?: JsonObject())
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
            state.insert("menuStoreConfigs", obj(
                "__typename" to "CustomerItemStoreConfiguration", "id" to (item.str("id") ?: state.newId("cfg-item")),
                "templateId" to template.str("id"), "storeId" to item.str("storeId"), "templateEntityId" to item.str("templateEntityId"),
                "hoursId" to item.str("hoursId"), "priceData" to item.objOrNull("priceData"),
                "fulfillmentConfiguration" to obj("__typename" to "DirectFulfillmentConfiguration", "suspensionStatus" to null),
            ))
        }
        for (hours in input.objects("hours")) {
            state.insert("menuStoreConfigs", obj(
                "__typename" to "CustomerHoursStoreConfiguration", "id" to (hours.str("id") ?: state.newId("cfg-hours")),
                "templateId" to template.str("id"), "storeId" to hours.str("storeId"), "templateEntityId" to hours.str("templateEntityId"),
                "hours" to hours.objOrNull("hours"),
            ))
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
            if (!has("selectionData")) add("selectionData", category.get("selectionData") ?: com.google.gson.JsonNull.INSTANCE)
        }
        data.objOrNull("item")?.let { item ->
            addProperty("__typename", "ItemEntity")
            add("name", item.get("name")); add("description", item.get("description") ?: arr(emptyList<Any>()))
            item.get("skuId")?.let { add("skuId", it) }
            item.objOrNull("priceData")?.let { add("priceData", it) }
            if (!has("purchaseQuantity")) add("purchaseQuantity", com.google.gson.JsonNull.INSTANCE)
            add("additionalCharges", item.get("additionalCharges") ?: com.google.gson.JsonNull.INSTANCE)
        }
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
