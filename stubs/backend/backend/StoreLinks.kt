// Stand-in for the store-connection service (SCS) behind a facility's linked platform stores: the
// links of a store with its platform accounts (REST GET /stores/{storeId}/storelinks/v2), the links'
// authorisation-revoke state (GraphQL storesByIds), deleting a link (POST
// /organizations/store_links/delete, the link in the body), removing a store account's credentials
// (DELETE /stores/{storeId}/accounts/{accountId}/credentials) and the platform's unbind page of an
// account (GET /stores/{store_id}/accounts/{account_id}/unbind_link); the auto-confirm upsert of a
// link's connections (POST /organizations/account_connections {storeId, ofoSlug, accountConnections}).
// Data tables: "storeLinks" {storeLinkId, storeId, ofoSlug, currentVersion, config {importActive,
// confirmActive, sendReadyActive, sendReadyDelayMinutes, suggestedPrepTimeMinutes}, connections?, scopeStatuses? [{scope, status}],
// oAuthRevokeType?}, "storeAccounts" {accountId, storeId, accountTypeSlug, isActive, currentVersion, status? (the
// account's integration status: ACTIVE, FAILING, ...)}.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object StoreLinks : Area {
    override fun register(routes: Routes) {
        routes.get("/stores/{storeId}/storelinks/v2") { call ->
            val storeId = call.param("storeId")
            val links = call.state.rows("storeLinks").filter { it.str("storeId") == storeId }
            val accounts = call.state.rows("storeAccounts").filter { it.str("storeId") == storeId }
            Reply.ok(
                obj(
                    "container" to links.map { link ->
                        obj("storeLink" to storeLink(link), "connections" to (link.get("connections") ?: JsonArray()))
                    },
                    "accounts" to accounts.map { account ->
                        obj(
                            "account" to obj(
                                "accountId" to account.str("accountId"),
                                "storeId" to storeId,
                                "accountTypeSlug" to account.str("accountTypeSlug"),
                                "isActive" to (account.bool("isActive") ?: true),
                                "currentVersion" to (account.get("currentVersion")?.asInt ?: 1),
                                "accountStatus" to account.str("status")?.let { obj("accountId" to account.str("accountId"), "status" to it, "lastUpdateEvent" to "") },
                            ),
                            "credentials" to obj(
                                "accountId" to account.str("accountId"),
                                "credentials" to JsonArray(),
                                "currentVersion" to 1,
                                "createdByUserId" to "",
                                "canBeOverwritten" to false,
                            ),
                        )
                    },
                ),
            )
        }

        // The auto-confirm switch's upsert: the link of {storeId, ofoSlug} takes the sent
        // accountConnections as its connections (what the next storelinks read lists).
        routes.post("/organizations/account_connections") { call ->
            val body = call.json()
            val storeId = call.required(body, "storeId")
            val ofoSlug = call.required(body, "ofoSlug")
            val link = call.state.rows("storeLinks").firstOrNull { it.str("storeId") == storeId && it.str("ofoSlug") == ofoSlug }
                ?: throw HttpError(404, "store link $ofoSlug of store $storeId not found")
            link.add("connections", body.get("accountConnections") ?: JsonArray())
            Reply.empty()
        }

        routes.post("/organizations/store_links/delete") { call ->
            val storeLinkId = call.required(call.json(), "storeLinkId")
            if (call.state.remove("storeLinks") { it.str("storeLinkId") == storeLinkId } == 0) {
                throw HttpError(404, "store link $storeLinkId not found")
            }
            Reply.empty()
        }

        // The store's platform account loses its credentials: the account leaves the store, so the
        // store's links list it no more (their platform account is no longer eligible).
        routes.delete("/stores/{storeId}/accounts/{accountId}/credentials") { call ->
            val storeId = call.param("storeId")
            val accountId = call.param("accountId")
            if (call.state.remove("storeAccounts") { it.str("storeId") == storeId && it.str("accountId") == accountId } == 0) {
                throw HttpError(404, "account $accountId of store $storeId not found")
            }
            Reply.empty()
        }

        // The platform's own unbind page for a store's account (a page of this stand-in).
        routes.get("/stores/{store_id}/accounts/{account_id}/unbind_link") { call ->
            val storeId = call.param("store_id")
            val accountId = call.param("account_id")
            Reply.ok(obj("storeId" to storeId, "unbindLink" to "${call.backend.baseUrl}/web/unbind/$accountId"))
        }

        routes.graphql("storesByIds") { op ->
            val storeIds = op.input().strings("storeIds")
            obj(
                "storesByIds" to storeIds.map { storeId ->
                    obj(
                        "storeLinks" to op.state.rows("storeLinks").filter { it.str("storeId") == storeId }.map { link ->
                            obj(
                                "id" to link.str("storeLinkId"),
                                "oAuthRevokeInfo" to link.str("oAuthRevokeType")?.let { obj("oAuthRevokeType" to it) },
                            )
                        },
                    )
                },
            )
        }
    }

    private fun storeLink(link: JsonObject): JsonObject = obj(
        "storeLinkId" to link.str("storeLinkId"),
        "storeId" to link.str("storeId"),
        "ofoSlug" to link.str("ofoSlug"),
        "currentVersion" to (link.get("currentVersion")?.asInt ?: 1),
        "config" to (link.objOrNull("config") ?: obj(
            "importActive" to true,
            "confirmActive" to false,
            "sendReadyActive" to false,
            "sendReadyDelayMinutes" to 0,
            "suggestedPrepTimeMinutes" to 0,
        )),
        "scopeStatuses" to arr(link.objects("scopeStatuses")),
        "scopeOverrides" to JsonArray(),
        "oAuthRevokeInfo" to link.str("oAuthRevokeType")?.let { obj("oAuthRevokeType" to it) },
    )
}
