/*
 * Error case of StoreConfigState, printed as Other with its throwable.
 */
package storestate

data class ThrowableOther(val throwable: Throwable) : StoreConfigState {
    override fun toString(): String = "Other(throwable=$throwable)"
}
