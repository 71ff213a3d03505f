package app.model3

import apollo.api.t_2

/**
 * Every field defaults to t_2.a_2, so all three may be omitted.
 */
data class UpdateMenuTemplateEntitiesInput(
  val templateEntities: t_2<List<MenuTemplateEntityInput?>?> = t_2.a_2,
  val propagateChangesAsynchronously: t_2<Boolean?> = t_2.a_2,
  val propagateStationItemNameUpdates: t_2<Boolean?> = t_2.a_2
)
