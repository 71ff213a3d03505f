// Stand-in for the store service's store record and its configuration: REST GET /stores/{storeId}
// (?consistency=STRONG) answers {store: {id, storeId, organizationId, name, timezone, version,
// configuration, config}} (the record as the app's Store2 model reads it; the configuration under both
// names the app reads: the record's `configuration`, print sections' `config`), PUT /stores/config
// {storeId, configuration} replaces the configuration, so the next GET shows it. Data: the "stores" table (seed.json); the configuration
// answered is [DEFAULT_CONFIGURATION] with the store's own "configuration" members over it (member by
// member, objects merged), so every member the app requires is there. 404 for an unknown store.
package backend

import com.google.gson.JsonObject

object StoreConfigs : Area {
    override fun register(routes: Routes) {
        routes.get("/stores/{storeId}") { call ->
            val storeId = call.param("storeId")
            val store = call.state.row("stores", storeId) ?: throw HttpError(404, "store $storeId not found")
            val configuration = merged(DEFAULT_CONFIGURATION, store.objOrNull("configuration") ?: JsonObject())
            Reply.ok(
                obj(
                    "store" to obj(
                        "id" to storeId,
                        "storeId" to storeId,
                        "organizationId" to store.str("organizationId"),
                        "name" to (store.str("name") ?: storeId),
                        "timezone" to (store.str("timezone") ?: "Asia/Shanghai"),
                        "version" to (store.int("version") ?: 1),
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

    /** The members of a store's configuration that the app's model requires, as a new store has them. */
    private val DEFAULT_CONFIGURATION: JsonObject = obj(
        "printReceiptPrices" to true,
        "newOrderPopups" to true,
        "usingPos" to false,
        "isActive" to true,
        "orderReadySignalConfig" to obj(
            "stationOrdersReady" to false,
            "locationInHandoff" to false,
            "enableStoreHandoff" to false,
            "printBeforeDeliverInSecond" to 0,
        ),
        "printConfig" to obj(
            "printFenroMexName" to false,
            "printOnlyCustomerTicketOnVanillaOrders" to false,
            "printPickupEta" to false,
            "printReceiptPrices" to true,
        ),
    )

    /** [base] with [over]'s members over it; where both hold an object, the two are merged. */
    private fun merged(base: JsonObject, over: JsonObject): JsonObject = base.deepCopy().apply {
        over.entrySet().forEach { (name, value) ->
            val mine = get(name)
            add(name, if (mine is JsonObject && value is JsonObject) merged(mine, value) else value.deepCopy())
        }
    }
}
