// Stand-in for the event-tracking mutations the home screen sends (upsertUserEvent, ReportNotificationEvent):
// each input is kept in the data tables "userEvents" / "notificationEvents".
package backend

object Events : Area {
    override fun register(routes: Routes) {
        routes.graphql("upsertUserEvent") { op ->
            op.state.insert("userEvents", op.input().deepCopy().apply { addProperty("userId", op.user?.str("userId")) })
            obj("upsertUserEvent" to obj("success" to true))
        }
        routes.graphql("ReportNotificationEvent") { op ->
            op.state.insert("notificationEvents", op.input().deepCopy().apply { addProperty("userId", op.user?.str("userId")) })
            obj("reportNotificationEvent" to obj("success" to true))
        }
    }
}
