/*
 * Failed ticket template result that holds its throwable and prints as Other(throwable=...).
 */
package results

data class TicketTemplateFailure(val throwable: Throwable) : GetTicketTemplateResult {
    override fun toString(): String = "Other(throwable=$throwable)"
}
