/*
 * Failed print layouts result that holds its throwable and prints as Other(throwable=...).
 */
package results

data class PrintLayoutsFailure(val throwable: Throwable): GetPrintLayoutsResult {
    override fun toString(): String = "Other(throwable=$throwable)"
}
