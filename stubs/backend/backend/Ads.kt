// Stand-in for the ad server (ads/AdApi, POST /ad): plain, no ad unless the data table "ads" holds one
// for the requested slot ({slot, pageId?, campaignId, adGroupId, creativeId, width, height, mimeType,
// content, contentType, landingURL, parameters}).
package backend

import com.google.gson.JsonObject

object Ads : Area {
    override fun register(routes: Routes) {
        routes.post("/ad", open = true) { call ->
            val request = call.json()
            val pageId = request.str("pageId")
            val seeded = call.state.rows("ads")
            val slots = request.objects("slots").map { slot ->
                val name = slot.str("name")
                val ads = seeded
                    .filter { it.str("slot") == name && (it.str("pageId") == null || it.str("pageId") == pageId) }
                    .map { ad -> JsonObject().apply { ad.entrySet().filter { it.key != "slot" && it.key != "pageId" }.forEach { add(it.key, it.value) } } }
                obj("name" to name, "ads" to ads)
            }
            Reply.ok(
                obj(
                    "status" to "SUCCESS",
                    "responseFormat" to (request.str("responseFormat") ?: "json"),
                    "requestId" to call.state.newId("ad-request"),
                    "slots" to slots,
                )
            )
        }
    }
}
