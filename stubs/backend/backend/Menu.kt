// Stand-in for the merchant backend's menu-template service (menu management, jobs H1-H7):
// GetTemplateMenu answers one template's entities (menu, categories, items, modifier groups), its
// photos and each store's configurations (item price/suspension, sale hours).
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
