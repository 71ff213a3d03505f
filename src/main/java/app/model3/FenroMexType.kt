package app.model3

/**
 * The GraphQL type of a modifier group; values the app does not know read as UNKNOWN__.
 */
enum class FenroMexType(val rawValue: String) {
  NORMAL("NORMAL"),
  VARIANT("VARIANT"),
  UNKNOWN__("UNKNOWN__"),
}
