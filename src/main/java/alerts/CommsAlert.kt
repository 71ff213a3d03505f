package alerts

import com.zaldavan.android.internal.messaging.Message

/**
 * The alert carried by an "ALERT" push message: the same fields as an app alert of the alerts query
 * (id, creation time, title, body, click action) and the user it is meant for, as strings.
 */
class CommsAlert(
    val id: String?,
    val createdAt: String?,
    val userId: String?,
    val title: String?,
    val body: String?,
    val clickActionUrl: String?,
)

/** The message's payload: for an "ALERT" message its alert, for any other type its data. */
fun Message.payload(): Any =
    if (type == "ALERT") {
        CommsAlert(data["id"], data["createdAt"], data["userId"], data["title"], data["body"], data["clickActionUrl"])
    } else {
        data
    }
