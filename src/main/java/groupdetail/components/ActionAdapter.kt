/*
 * Function object that runs the wrapped action each time it is invoked.
 */
package groupdetail.components

class ActionAdapter(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
