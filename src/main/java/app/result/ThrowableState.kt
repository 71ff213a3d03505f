/*
 * Carries a Throwable as an ErrorResult, which toString prints as Other(throwable=...).
 */
package app.result

data class ThrowableState(val throwable: Throwable) : ErrorResult {
    override fun toString(): String = "Other(throwable=$throwable)"
}
