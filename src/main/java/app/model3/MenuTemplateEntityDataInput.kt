/*
 * Both entity kinds default to Optional.Absent, so callers may set either, both or neither.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class MenuTemplateEntityDataInput(
  val menuEntity: Optional<MenuTemplateMenuEntityDataInput?> = Optional.Absent,
  val hoursEntity: Optional<MenuTemplateHoursEntityDataInput?> = Optional.Absent
)
