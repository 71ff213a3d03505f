// Stand-in for the push side of the merchant backend: the notifier's device registry (REST
// /notifier/devices), alerts (AppAlerts, UpdateAppAlertDeliveryStatus), the notification centre's
// messages and categories (AppMessages, AppNotificationCategories, UpdateAppMessages) and the
// user's notification preferences (GetUserNotificationPreferences, UpdateUserNotificationPreferences).
// Data tables: notifierDevices, appAlerts, alertDeliveries, appMessages, notificationCategories,
// notificationPreferences. Messages, alerts and preferences belong to a user (userId) or, without
// one, to everybody.
package backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.OffsetDateTime

/**
 * Registers REST and GraphQL handlers that read and change the state's in-memory tables, so a
 * device registration, a read flag or a preference change shows in later calls. Rows without a
 * userId go to every caller. Alerts, messages and categories are paged by a numeric offset in
 * pageToken, 20 a page when pageSize is absent or not positive. A category's channels are all the
 * channels it supports until the user saves a choice, and each saved choice replaces that user's
 * stored row for the category.
 */
object Push : Area {
    override fun register(routes: Routes) {
        routes.post("/notifier/devices") { call ->
            val device = device(call)
            call.state.remove("notifierDevices") { it.str("deviceId") == device.str("deviceId") && it.str("service") == device.str("service") }
            call.state.insert("notifierDevices", device.apply { addProperty("registeredAt", call.state.now().toString()) })
            Reply.empty(204)
        }
        routes.delete("/notifier/devices") { call ->
            val device = device(call)
            val removed = call.state.remove("notifierDevices") {
                it.str("deviceId") == device.str("deviceId") && it.str("service") == device.str("service") && it.str("appId") == device.str("appId")
            }
            if (removed == 0) throw HttpError(404, "device not registered")
            Reply.empty(204)
        }

        routes.graphql("AppAlerts") { op ->
            val input = op.input()
            val after = input.str("latestKnownAlertTime")?.let(::instant) ?: Instant.EPOCH
            val alerts = op.state.rows("appAlerts")
                .filter { mine(op, it) && instant(it.str("createdAt")!!).isAfter(after) }
                .sortedBy { instant(it.str("createdAt")!!) }
            obj("appAlerts" to page(alerts, input) { alert ->
                obj(
                    "id" to alert.str("id"),
                    "payload" to obj("title" to alert.str("title"), "body" to alert.str("body"), "clickActionUrl" to alert.str("clickActionUrl")),
                    "createdAt" to alert.str("createdAt"),
                )
            })
        }
        routes.graphql("UpdateAppAlertDeliveryStatus") { op ->
            val input = op.input()
            val id = input.str("id") ?: throw GraphQlError("id is required", "BAD_USER_INPUT")
            val known = op.state.row("appAlerts", id) != null
            if (known) {
                op.state.insert("alertDeliveries", input.deepCopy().apply {
                    addProperty("userId", op.user?.str("userId"))
                    addProperty("at", op.state.now().toString())
                })
            }
            obj("updateAppAlertDeliveryStatus" to obj("__typename" to "UpdateAppAlertDeliveryStatusResponse", "success" to known))
        }

        routes.graphql("AppNotificationCategories") { op ->
            val input = op.input()
            val channel = input.str("channel")
            val categories = op.state.rows("notificationCategories")
                .filter { channel == null || channel in it.strings("supportedChannels") }
            obj("appNotificationCategories" to page(categories, input) { category ->
                obj(
                    "id" to category.str("id"),
                    "detail" to obj(
                        "description" to category.str("description"),
                        "displayName" to category.str("displayName"),
                        "iconUrl" to category.str("iconUrl"),
                        "iconDataUrl" to category.str("iconDataUrl"),
                    ),
                    "config" to obj("supportedChannels" to arr(category.strings("supportedChannels"))),
                )
            })
        }
        routes.graphql("AppMessages") { op ->
            val input = op.input()
            val messages = op.state.rows("appMessages")
                .filter { mine(op, it) }
                .filter { m -> input.str("categoryId")?.let { it == m.str("categoryId") } ?: true }
                .filter { m -> input.bool("read")?.let { it == (m.bool("read") ?: false) } ?: true }
                .filter { m -> input.str("priority")?.let { it == m.str("priority") } ?: true }
                .sortedByDescending { instant(it.str("createdAt")!!) }
            obj("appMessages" to page(messages, input, ::messageNode))
        }
        routes.graphql("UpdateAppMessages") { op ->
            val input = op.input()
            val read = input.bool("isRead") ?: true
            val updated = input.strings("ids").mapNotNull { id -> op.state.row("appMessages", id)?.takeIf { mine(op, it) } }
            updated.forEach { it.addProperty("read", read) }
            obj("updateAppMessages" to obj(
                "__typename" to "UpdateAppMessagesResponse",
                "messages" to arr(updated.map { obj("id" to it.str("id"), "state" to state(it)) }),
            ))
        }

        routes.graphql("GetUserNotificationPreferences") { op ->
            obj("userNotificationPreferences" to preferences(op))
        }
        routes.graphql("UpdateUserNotificationPreferences") { op ->
            val userId = op.user?.str("userId")
            for (change in op.input().objects("subscriptions")) {
                val categoryId = change.str("categoryId") ?: throw GraphQlError("categoryId is required", "BAD_USER_INPUT")
                val category = op.state.row("notificationCategories", categoryId)
                    ?: throw GraphQlError("unknown category $categoryId", "NOT_FOUND")
                val channels = channelsOf(op, userId, category).toMutableSet()
                channels += change.strings("subscribeTo").filter { it in category.strings("supportedChannels") }
                channels -= change.strings("unsubscribeFrom").toSet()
                op.state.remove("notificationPreferences") { it.str("userId") == userId && it.str("categoryId") == categoryId }
                op.state.insert("notificationPreferences", obj("userId" to userId, "categoryId" to categoryId, "channels" to arr(channels.sorted())))
            }
            obj("updateUserNotificationPreferences" to preferences(op))
        }
    }

    private fun device(call: Call): JsonObject = obj(
        "deviceId" to (call.query("device_id")?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "device_id is required")),
        "service" to (call.query("service") ?: throw HttpError(400, "service is required")),
        "appId" to (call.query("app_id") ?: throw HttpError(400, "app_id is required")),
        "userId" to call.user?.str("userId"),
    )

    /** A row meant for the signed-in user, or for everybody. */
    private fun mine(op: Operation, row: JsonObject): Boolean =
        row.str("userId").let { it == null || it == op.user?.str("userId") }

    private fun state(message: JsonObject): String = if (message.bool("read") == true) "STATE_READ" else "STATE_UNREAD"

    private fun messageNode(message: JsonObject): JsonObject = obj(
        "id" to message.str("id"),
        "state" to state(message),
        "category" to message.str("categoryId")?.let { obj("id" to it) },
        "payload" to obj(
            "title" to message.str("title"),
            "body" to message.str("body"),
            "clickActionUrl" to message.str("clickActionUrl"),
            "priority" to (message.str("priority") ?: "PRIORITY_LOW"),
        ),
        "createdAt" to message.str("createdAt"),
    )

    /** One page of a connection: pageSize items from the offset in pageToken ("" or absent: the start). */
    private fun page(rows: List<JsonObject>, input: JsonObject, node: (JsonObject) -> JsonObject): JsonObject {
        val size = input.int("pageSize")?.takeIf { it > 0 } ?: 20
        val from = input.str("pageToken")?.toIntOrNull() ?: 0
        val items = rows.drop(from).take(size)
        val next = from + items.size
        val hasNext = next < rows.size
        return obj(
            "pageInfo" to obj("hasNextPage" to hasNext, "endCursor" to if (hasNext) next.toString() else null),
            "edges" to arr(items.map { obj("node" to node(it)) }),
        )
    }

    /** The user's channels for a category: stored ones, else every channel the category supports. */
    private fun channelsOf(op: Operation, userId: String?, category: JsonObject): List<String> =
        op.state.rows("notificationPreferences")
            .firstOrNull { it.str("userId") == userId && it.str("categoryId") == category.str("id") }
            ?.strings("channels")
            ?: category.strings("supportedChannels")

    private fun preferences(op: Operation): JsonObject {
        val userId = op.user?.str("userId")
        val channel = op.input().str("channel")
        val categories = op.state.rows("notificationCategories")
            .filter { channel == null || channel in it.strings("supportedChannels") }
        return obj(
            "__typename" to "UserNotificationPreferences",
            "subscriptions" to arr(categories.map { category ->
                obj(
                    "category" to obj(
                        "id" to category.str("id"),
                        "config" to obj("supportedChannels" to arr(category.strings("supportedChannels"))),
                        "detail" to obj("displayName" to category.str("displayName")),
                    ),
                    "channels" to arr(channelsOf(op, userId, category)),
                )
            }),
        )
    }

    private fun instant(text: String): Instant = OffsetDateTime.parse(text).toInstant()
}
