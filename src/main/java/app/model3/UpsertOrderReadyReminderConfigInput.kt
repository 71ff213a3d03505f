package app.model3

import apollo.api.Maybe

/**
 * elemeAutoMarkReady has no default, unlike the other eleme and meituan fields, so every caller
 * must pass it.
 */
data class UpsertOrderReadyReminderConfigInput (
  val entityId: String,
  val entityType: OrderReadyReminderConfigOwningEntityType,
  val defaultPrepTimeInMins: Maybe<Int?>,
  val checkSkippedOrders: Maybe<Boolean?>,
  val enabled: Maybe<Boolean?>,
  val elemeDefaultPrepTimeInMins: Maybe<Int?> = Maybe.Absent,
  val elemeEnabled: Maybe<Boolean?> = Maybe.Absent,
  val elemeAutoMarkReady: Maybe<Boolean?>,
  val meituanDefaultPrepTimeInMins: Maybe<Int?> = Maybe.Absent,
  val meituanEnabled: Maybe<Boolean?> = Maybe.Absent,
  val meituanAutoMarkReady: Maybe<Boolean?> = Maybe.Absent,
)
