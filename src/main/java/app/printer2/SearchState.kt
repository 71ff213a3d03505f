/*
 * Search outcome: idle, a set of found printers, or a failure with a nullable cause.
 */
package app.printer2

sealed interface SearchState {
    object Idle : SearchState
    data class Success(val searchResult: Set<Printer>) : SearchState
    data class Failure(val throwable: Throwable?) : SearchState
}
