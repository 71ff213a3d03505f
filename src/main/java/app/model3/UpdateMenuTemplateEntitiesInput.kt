/*
 * Every field defaults to Absent, so a default-constructed instance sets no entities and no
 * propagation flags.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class UpdateMenuTemplateEntitiesInput(
  val templateEntities: Optional<List<MenuTemplateEntityInput>?> = Optional.Absent,
  val propagateChangesAsynchronously: Optional<Boolean?> = Optional.Absent,
  val propagateStationItemNameUpdates: Optional<Boolean?> = Optional.Absent
)
