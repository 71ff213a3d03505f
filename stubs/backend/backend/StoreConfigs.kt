// Stand-in for the store service's store record and its configuration: REST GET /stores/{storeId}
// (?consistency=STRONG) answers {store: {id, storeId, configuration, config}} (the app reads the
// configuration under both names: store settings as `configuration`, print sections as `config`),
// PUT /stores/config {storeId, configuration} replaces the configuration, so the next GET shows it.
// Data: the "stores" table (seed.json); a store without a "configuration" member has
// {"printConfig": {}}. 404 for an unknown store.
package backend

import com.google.gson.JsonObject

object StoreConfigs : Area {
    override fun register(routes: Routes) {
        routes.get("/stores/{storeId}") { call ->
            val storeId = call.param("storeId")
            val store = call.state.row("stores", storeId) ?: throw HttpError(404, "store $storeId not found")
            val configuration = store.objOrNull("configuration") ?: obj("printConfig" to JsonObject())
            Reply.ok(
                obj(
                    "store" to obj(
                        "id" to storeId,
                        "storeId" to storeId,
                        "configuration" to configuration,
                        "config" to configuration,
                    ),
                ),
            )
        }

        routes.put("/stores/config") { call ->
            val body = call.json()
            val storeId = call.required(body, "storeId")
            val store = call.state.row("stores", storeId) ?: throw HttpError(404, "store $storeId not found")
            val configuration = body.objOrNull("configuration") ?: throw HttpError(400, "configuration is required")
            store.add("configuration", configuration)
            Reply.empty()
        }
    }
}
