/*
 * Hours input in which regular hours are required and special hours default to an empty list.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class HoursDataInput (
  val id: Optional<String?>,
  val regularHours: List<RegularHoursInput>,
  val specialHours: List<SpecialHoursInput> = emptyList(),
  val isUndefined: Optional<Boolean?>,
)
