/*
 * Operation result wrapping an unclassified throwable, printed as Other(throwable=...).
 */
package app.facility

data class OtherError(val throwable: Throwable) : OperationData {
    override fun toString(): String = "Other(throwable=$throwable)"
}
