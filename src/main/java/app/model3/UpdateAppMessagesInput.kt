/*
 * Names app messages by ID and marks them read. List equality is order-sensitive, so ids ["a",
 * "b"] does not equal ["b", "a"].
 */
package app.model3

class UpdateAppMessagesInput(
        val ids: List<String?>
) {
    /**
     * Fixed for every instance, so equality depends on ids alone, and hashCode always adds 1 after
     * multiplying the ids hash by 31.
     */
    val isRead: Boolean = true
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UpdateAppMessagesInput) return false

        if (this.ids != other.ids) return false
        if (this.isRead != other.isRead) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = ids.hashCode()
        result = 31 * result + if (isRead) 1 else 0
        return result
    }

    override fun toString(): String =
            "UpdateAppMessagesInput(ids=$ids, isRead=$isRead)"
}
