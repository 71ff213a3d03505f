/*
 * Failed print layout result that holds its throwable and prints as Other(throwable=...).
 */
package results

data class PrintLayoutFailure(val throwable: Throwable): GetPrintLayoutResult {
    override fun toString(): String = "Other(throwable=$throwable)"
}
