/*
 * Failed layout update result that holds its throwable and prints as Other(throwable=...).
 */
package results

data class UpdateLayoutFailure(val throwable: Throwable) : UpdateLayoutResult {
    override fun toString(): String = "Other(throwable=$throwable)"
}
