package app.model3

/**
 * Both ends are inclusive. These strings are not parsed or checked here.
 */
data class TimeRangeInput(
  /**
     * The beginning time of the time range, inclusive, in the format of "{HOUR}:{MINUTE}"
     */
  val start: String,
  /**
     * The ending time of the time range, inclusive, in the format of "{HOUR}:{MINUTE}"
     */
  val end: String
)
