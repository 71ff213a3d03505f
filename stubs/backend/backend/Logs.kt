// Stand-in for the remote log upload endpoint (api/RestClient.pushLogs, POST /logs/push, an
// UploadLogRequest {appName, appVersion, deviceId, userId?, sessionId, logLines[{timestamp, message,
// tagSource, logVerbosity}]}): each line is kept in the data table "logLines" with the request's
// app, device, user and session.
package backend

object Logs : Area {
    override fun register(routes: Routes) {
        routes.post("/logs/push", open = true) { call ->
            val request = call.json()
            val sessionId = call.required(request, "sessionId")
            for (line in request.objects("logLines")) {
                call.state.insert("logLines", line.deepCopy().apply {
                    addProperty("appName", request.str("appName"))
                    addProperty("appVersion", request.str("appVersion"))
                    addProperty("deviceId", request.str("deviceId"))
                    addProperty("userId", request.str("userId"))
                    addProperty("sessionId", sessionId)
                })
            }
            Reply.empty()
        }
    }
}
