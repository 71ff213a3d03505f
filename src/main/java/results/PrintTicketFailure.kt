/*
 * Failed ticket print result that holds its throwable and prints as Other(throwable=...).
 */
package results

data class PrintTicketFailure(val throwable: Throwable) : PrintTicketResult {
    override fun toString(): String = "Other(throwable=$throwable)"
}
