package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * A tax given as a percentage of the price.
 */
data class PercentageTaxInput(
    val percentageValue: Optional<PercentageValueInput?> = Optional.Absent,
)
