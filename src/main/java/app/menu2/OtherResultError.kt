/*
 * Wraps a throwable as a MenuItemsResult failure, printed as Other.
 */
package app.menu2

data class OtherResultError(val throwable: Throwable) : MenuItemsResult {
  override fun toString(): String {
      return "Other(throwable=$throwable)"
  }
}
