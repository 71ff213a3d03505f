// Stand-in for the Mixpanel host (com.mixpanel.android:mixpanel-android 7.3.1, the app's Mixpanel
// sink app/analytics3/MixpanelAnalytics; a test points the SDK here with MPConfig.setServerURL):
// POST /track/ (form field data = a base64-encoded JSON array of {event, properties}) keeps each event in the data
// table "mixpanelEvents"; POST /engage/ (profile updates) and /groups/ are taken and dropped. The SDK
// reads "1" as success.
package backend

import java.net.URLDecoder
import java.util.Base64

object Mixpanel : Area {
    override fun register(routes: Routes) {
        routes.post("/track", open = true) { call ->
            val data = call.body.split('&').firstOrNull { it.startsWith("data=") }?.substringAfter("data=")
                ?: throw HttpError(400, "data is required")
            for (event in parseJson(String(Base64.getMimeDecoder().decode(URLDecoder.decode(data, "UTF-8")))).asJsonArray) {
                call.state.insert("mixpanelEvents", event.asJsonObject.deepCopy())
            }
            Reply(200, null, text = "1")
        }
        routes.post("/engage", open = true) { _ -> Reply(200, null, text = "1") }
        routes.post("/groups", open = true) { _ -> Reply(200, null, text = "1") }
    }
}
