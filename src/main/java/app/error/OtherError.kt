/*
 * Wraps any throwable as a Result, and toString prints it as Other(throwable=…).
 */
package app.error

data class OtherError(val throwable: Throwable) : Result {
    override fun toString(): String = "Other(throwable=$throwable)"
}
