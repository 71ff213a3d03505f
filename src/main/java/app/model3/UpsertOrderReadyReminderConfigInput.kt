/*
 * Reminder config input for one entity, in which each Optional left Absent is omitted from the
 * sent input.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * Fields without a default, including one auto-mark-ready flag, must be given when the object is
 * built, even if only as Absent.
 */
data class UpsertOrderReadyReminderConfigInput (
  val entityId: String,
  val entityType: OrderReadyReminderConfigOwningEntityType,
  val defaultPrepTimeInMins: Optional<Int?>,
  val checkSkippedOrders: Optional<Boolean?>,
  val enabled: Optional<Boolean?>,
  val elemeDefaultPrepTimeInMins: Optional<Int?> = Optional.Absent,
  val elemeEnabled: Optional<Boolean?> = Optional.Absent,
  val elemeAutoMarkReady: Optional<Boolean?>,
  val meituanDefaultPrepTimeInMins: Optional<Int?> = Optional.Absent,
  val meituanEnabled: Optional<Boolean?> = Optional.Absent,
  val meituanAutoMarkReady: Optional<Boolean?> = Optional.Absent,
)
