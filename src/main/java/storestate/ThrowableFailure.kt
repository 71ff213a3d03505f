/*
 * Failure case of LinkStatsState, printed by toString as Other.
 */
package storestate

data class ThrowableFailure(val throwable: Throwable) : LinkStatsState {
    override fun toString(): String = "Other(throwable=$throwable)"
}
