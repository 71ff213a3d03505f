package app.model3

/**
 * Settings for special hours
 */
public data class SpecialHoursInput(
    public val date: String,
    public val hours: String,
    public val isClosed: Boolean,
)
