package app.model3

import apollo.api.l_2

enum class ProductAccessStatus(
  val rawValue: String
) {
  UNSPECIFIED("UNSPECIFIED"),
  IN_USE("IN_USE"),
  NOT_IN_USE("NOT_IN_USE"),
  EXPIRED("EXPIRED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists every constant but UNKNOWN__. Add new statuses here as well.
     */
    private val type: l_2 = l_2("ProductAccessStatus", listOf("UNSPECIFIED", "IN_USE", "NOT_IN_USE",
        "EXPIRED"))
  }
}
