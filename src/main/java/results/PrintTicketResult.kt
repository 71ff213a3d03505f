/*
 * Sealed ticket print result; its success case is a single object that carries no data.
 */
package results

sealed interface PrintTicketResult {
    object PrintTicketSuccess : PrintTicketResult
}
