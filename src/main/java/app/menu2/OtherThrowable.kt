/*
 * Wraps a throwable as a ThrowableResult, printed under the name Other.
 */
package app.menu2

data class OtherThrowable(val throwable: Throwable) : ThrowableResult {
  override fun toString(): String {
      return "Other(throwable=$throwable)"
  }
}
