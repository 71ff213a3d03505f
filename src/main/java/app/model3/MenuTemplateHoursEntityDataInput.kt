package app.model3

/**
 * Container for data relating to a MenuTemplateHoursEntity.
 */
data class MenuTemplateHoursEntityDataInput(
    val hours: HoursDataInput
)
