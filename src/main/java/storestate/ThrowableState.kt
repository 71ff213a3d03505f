/*
 * Error case of ViewState, printed as Other with its throwable.
 */
package storestate

data class ThrowableState(val throwable: Throwable) : ViewState {
    override fun toString(): String = "Other(throwable=$throwable)"
}
