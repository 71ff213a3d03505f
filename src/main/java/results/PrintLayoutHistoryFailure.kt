/*
 * Failed print layout history result that holds its throwable and prints as Other(throwable=...).
 */
package results

data class PrintLayoutHistoryFailure(val throwable: Throwable): PrintLayoutHistoryResult {
    override fun toString(): String = "Other(throwable=$throwable)"
}
