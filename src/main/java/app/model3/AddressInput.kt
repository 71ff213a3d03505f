package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * A facility's street address with its coordinates; only the second line may be left out.
 */
data class AddressInput(
  val addressOne: String,
  val addressTwo: Optional<String?>,
  val latLong: CoordinateInput,
  val countryCode: String
)
