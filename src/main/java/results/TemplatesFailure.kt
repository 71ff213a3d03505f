/*
 * Failed templates result that holds its throwable and prints as Other(throwable=...).
 */
package results

data class TemplatesFailure(val throwable: Throwable) : TemplatesResult {
    override fun toString(): String = "Other(throwable=$throwable)"
}
