/*
 * Carries a Throwable as a CommonResult, which toString prints as Other(throwable=...).
 */
package app.result

data class ThrowableFailure(val throwable: Throwable) : CommonResult {
    override fun toString(): String = "Other(throwable=$throwable)"
}
