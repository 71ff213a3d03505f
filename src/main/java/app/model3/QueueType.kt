/*
 * Queue states as schema strings; the Apollo type lists three of them and leaves out UNKNOWN__,
 * which covers values outside that list.
 */
package app.model3

enum class QueueType(val rawValue: String) {
    ASSIGNED("ASSIGNED"),
    UNASSIGNED("UNASSIGNED"),
    UNRECOGNIZED("UNRECOGNIZED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("QueueType", listOf(
        "ASSIGNED", "UNASSIGNED", "UNRECOGNIZED"
        ))
    }
}
