package app.model3

import apollo.api.t_2

/**
 * Both fields default to t_2.a_2, so a no-argument instance is valid.
 */
data class MenuTemplateEntityDataInput(
  val menuEntity: t_2<MenuTemplateMenuEntityDataInput?> = t_2.a_2,
  val hoursEntity: t_2<MenuTemplateHoursEntityDataInput?> = t_2.a_2
)
