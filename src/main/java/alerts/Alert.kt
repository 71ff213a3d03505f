/*
 * Holds one alert as a value: an id, a timestamp, an optional user id, a title, and an optional
 * body and click-action URL. Equality and hashing compare all six fields, so two alerts with the
 * same id but different titles are unequal and land in different hash buckets.
 */
package alerts

import java.time.Instant

class Alert(
    val id: String,
    val timestamp: Instant,
    val userId: String?,
    val title: String,
    val body: String?,
    val clickActionUrl: String?
) {
    override fun toString(): String =
        "Alert(id=$id, timestamp=$timestamp, userId=$userId, title=$title, body=$body, clickActionUrl=$clickActionUrl)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Alert) return false
        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (userId != other.userId) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (clickActionUrl != other.clickActionUrl) return false
        return true
    }

    /**
     * A null optional field contributes 0, which is consistent with equals treating two nulls as
     * equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (clickActionUrl?.hashCode() ?: 0)
        return result
    }
}
