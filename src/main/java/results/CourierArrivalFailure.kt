/*
 * Courier arrival result that wraps a throwable; its toString prints Other(throwable=...).
 */
package results

data class CourierArrivalFailure(val throwable: Throwable) :
    CourierArrivalInfo {
    override fun toString(): String = "Other(throwable=$throwable)"
}
