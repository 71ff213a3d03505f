package app.model3

import apollo.api.Maybe

/**
 * specialHours defaults to an empty list; regularHours has no default.
 */
data class HoursDataInput (
  val id: Maybe<String?>,
  val regularHours: List<RegularHoursInput>,
  val specialHours: List<SpecialHoursInput> = emptyList(),
  val isUndefined: Maybe<Boolean?>,
)
