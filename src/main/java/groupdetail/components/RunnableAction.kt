/*
 * Wraps a lambda in a named function class, and invoking it runs action.
 */
package groupdetail.components

public class RunnableAction(@JvmField public val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
