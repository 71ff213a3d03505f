// Stand-in for FMS push registration (network/fms/UpsertUserApi): keeps the push registration id per
// user in the data table "pushUsers".
package backend

object Fms : Area {
    override fun register(routes: Routes) {
        routes.post("/fms_push/push/upsertUser", open = true) { call ->
            val body = call.json()
            val userId = call.required(body, "userId")
            val registrationId = call.required(body, "registrationId")
            call.state.remove("pushUsers") { it.str("userId") == userId }
            call.state.insert("pushUsers", obj("userId" to userId, "registrationId" to registrationId))
            Reply.ok(obj("success" to true))
        }
    }
}
