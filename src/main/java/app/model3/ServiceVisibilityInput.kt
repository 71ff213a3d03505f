/*
 * Defaults to an empty list of service slugs, with include set to false.
 */
package app.model3

data class ServiceVisibilityInput(
  val serviceSlugs: List<String> = emptyList(),
  val `include`: Boolean = false
)
