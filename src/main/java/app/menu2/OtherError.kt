/*
 * Wraps a failure as an ItemSizeOutcome, printed as Other(throwable=…).
 */
package app.menu2

data class OtherError(val throwable: Throwable) : ItemSizeOutcome {
  override fun toString(): String {
      return "Other(throwable=$throwable)"
  }
}
