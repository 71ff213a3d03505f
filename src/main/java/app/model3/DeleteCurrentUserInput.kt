/*
 * Input carrying a free-text reason for deleting the current user.
 */
package app.model3

data class DeleteCurrentUserInput(
  val reason: String
)
