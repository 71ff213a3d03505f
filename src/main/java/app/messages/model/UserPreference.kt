/*
 * A notification preference that a user can toggle, with two predefined entries.
 */
package app.messages.model

/**
 * Only 2 entries :(
 */
data class UserPreference(
  val id: String,
  val name: String,
  val subscribed: Boolean
) {

  /**
   * Returns a new instance with only the flag changed; the receiver is left as it was.
   */
  fun withSubscribed(subscribed: Boolean): UserPreference = copy(subscribed = subscribed)

  companion object {

    val ACCOUNT_STATUS = UserPreference(
      id = "foo",
      name = "Account status",
      subscribed = false,
    )

    val OPERATION_STATUS = UserPreference(
      id = "bar",
      name = "Operation status",
      subscribed = true,
    )
  }
}
