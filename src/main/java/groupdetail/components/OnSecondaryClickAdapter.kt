/*
 * Forwards invocation to the wrapped action; ActionBar uses it for the remove button.
 */
package groupdetail.components

class OnSecondaryClickAdapter(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
