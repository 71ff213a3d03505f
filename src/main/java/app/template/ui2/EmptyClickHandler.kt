/*
 * A no-op callback that PreviewColumnContent passes as onTextChange.
 */
package app.template.ui2

object EmptyClickHandler: () -> Unit {
    override fun invoke() {

    }
}
