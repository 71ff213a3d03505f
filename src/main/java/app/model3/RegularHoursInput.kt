/*
 * Pairs a set of weekdays with the time ranges that apply to them.
 */
package app.model3

class RegularHoursInput(

    val daysOfWeek: List<DayOfWeek>,
    val hours: List<TimeRangeInput>

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegularHoursInput) return false
        // Lists compare in order, so the same days given in another order count as different.
        return daysOfWeek == other.daysOfWeek
                && hours == other.hours
    }

    override fun hashCode(): Int {
        // Computes 31 times the days hash plus the hours hash.
        var result = daysOfWeek.hashCode()
        result = 31 * result + hours.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegularHoursInput(daysOfWeek=$daysOfWeek, hours=$hours)"
    }
}
