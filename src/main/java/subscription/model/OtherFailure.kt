/*
 * Failure outcome of ContentResult that carries the thrown error, printed by toString as
 * Other(throwable=...).
 */
package subscription.model

data class OtherFailure(val throwable: Throwable) : ContentResult {
    override fun toString(): String = "Other(throwable=$throwable)"
}
