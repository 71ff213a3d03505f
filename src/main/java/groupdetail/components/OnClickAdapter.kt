/*
 * Forwards invocation to the wrapped action; ActionBar uses it for the move button.
 */
package groupdetail.components

class OnClickAdapter(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
