/*
 * Names a user event and the property inputs attached to it.
 */
package app.model3

data class UpsertUserEventInput(
  val event: String,
  val properties: List<PropertyInput>
)
