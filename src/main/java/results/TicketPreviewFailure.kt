/*
 * Failed ticket preview result that holds its throwable and prints as Other(throwable=...).
 */
package results

data class TicketPreviewFailure(val throwable: Throwable) : PreviewSuccess {
    override fun toString(): String = "Other(throwable=$throwable)"
}
