// Stand-in for the identity service's account side: DeleteCurrentUser deactivates the signed-in
// user (row "users".active = false, so its tokens stop working and sign-in refuses it) and keeps the
// reason in the data table "deactivations"; a user row with "deactivationBlockedCode" (one of the
// DeleteCurrentUserFailureCode values, e.g. LICENSEE_USER) is refused with deactivated = false.
package backend

object Account : Area {
    override fun register(routes: Routes) {
        routes.graphql("DeleteCurrentUser") { op ->
            val user = op.user!!
            val blocked = user.str("deactivationBlockedCode")
            if (blocked != null) {
                obj("deleteCurrentUser" to obj("deactivated" to false, "code" to blocked))
            } else {
                user.addProperty("active", false)
                op.state.insert(
                    "deactivations",
                    obj("userId" to user.str("userId"), "reason" to op.input().str("reason"), "at" to op.state.now().toString()),
                )
                obj("deleteCurrentUser" to obj("deactivated" to true, "code" to null))
            }
        }
    }
}
