package app.model3

enum class QueueType(val rawValue: String) {
    ASSIGNED("ASSIGNED"),
    UNASSIGNED("UNASSIGNED"),
    /**
     * UNRECOGNIZED is a listed value; UNKNOWN__ stands for values outside this list.
     */
    UNRECOGNIZED("UNRECOGNIZED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: sa.l_2 = sa.l_2("QueueType", listOf(
        "ASSIGNED", "UNASSIGNED", "UNRECOGNIZED"
        ))
    }
}
