/*
 * Carries a flat money charge and a percentage charge, each Absent unless the caller supplies it.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class AdditionalChargeValueInput(

  val flatCharge: Optional<MoneyInput?> = Optional.Absent,
  val percentageCharge: Optional<PercentageValueInput?> = Optional.Absent
)
