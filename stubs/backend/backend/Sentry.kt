// Stand-in for a Sentry host (io.sentry:sentry-android-core 7.14.0, started by the splash after
// consent; a test gives the SDK a DSN on 127.0.0.1 through the manifest meta-data io.sentry.dsn):
// POST /api/{project}/envelope/ (gzip, unpacked by the server; an envelope: a header line, then a
// header line and a payload line per item) keeps each item as {type, payload} in the data table
// "sentryItems".
package backend

object Sentry : Area {
    override fun register(routes: Routes) {
        routes.post("/api/{project}/envelope", open = true) { call ->
            val lines = call.body.split('\n').filter { it.isNotBlank() }
            for (i in 1 until lines.size - 1 step 2) {
                val header = parseJson(lines[i]).asJsonObject
                call.state.insert("sentryItems", obj("type" to header.str("type"), "payload" to parseJson(lines[i + 1])))
            }
            Reply.ok(obj("id" to parseJson(lines[0]).asJsonObject.str("event_id")))
        }
    }
}
