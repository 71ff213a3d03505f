/*
 * A stateless no-op callback that PreviewColumnContent passes as onDelete.
 */
package app.template.ui2

object EmptyAction: () -> Unit {
    override fun invoke() {}
}
