package app.model3

import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Optional

/**
 * The defaults describe an indefinite suspension. Passing only suspendedUntil still leaves
 * isIndefinite true, so set it false too.
 */
data class SuspensionStatusInput(
  /**
     * DateTime at which the suspension will end. Not applicable to indefinite suspensions.
     */
  val suspendedUntil: Optional<ZonedDateTime?> = Optional.Absent,
  /**
     * If true, no end date is given for the suspension. If false, the suspension will end at the given suspendedUntil date.
     */
  val isIndefinite: Boolean = true
)
