/*
 * Input holding a percentage as a string, not a number.
 */
package app.model3

public data class PercentageValueInput(
    public val stringValue: String,
)
