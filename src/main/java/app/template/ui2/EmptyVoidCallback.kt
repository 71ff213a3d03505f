/*
 * A no-op callback that PreviewColumnContent passes as onReset.
 */
package app.template.ui2

object EmptyVoidCallback: () -> Unit {
    override fun invoke() {}
}
