/*
 * Default first-button callback for ActionBar; invoking it does nothing.
 */
package groupdetail.components

object DefaultFirstAction : () -> Unit {
    override fun invoke() = Unit
}
