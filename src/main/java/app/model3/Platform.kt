package app.model3

import apollo.api.NamedListException

/**
 * Only ANDROID and IOS are listed; UNKNOWN__ is left out.
 */
enum class Platform(val rawValue: String) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: NamedListException = NamedListException("Platform", listOf("ANDROID", "IOS"))}
}
