// Stand-in for the PostHog host (com.posthog.android:posthog 2.0.3, the app's PostHog sink
// app/analytics3, pointed here by ApiHostProperty.POSTHOG_HOST_NAME_PROPERTY): POST /batch
// ({api_key, batch: [{event, properties, ...}]}) keeps each event in the data table "posthogEvents";
// POST /decide/ (the SDK's feature-flag fetch) answers no flags.
package backend

object Posthog : Area {
    override fun register(routes: Routes) {
        routes.post("/batch", open = true) { call ->
            for (event in call.json().objects("batch")) call.state.insert("posthogEvents", event.deepCopy())
            Reply.ok()
        }
        routes.post("/decide", open = true) { _ -> Reply.ok(obj("featureFlags" to obj())) }
    }
}
