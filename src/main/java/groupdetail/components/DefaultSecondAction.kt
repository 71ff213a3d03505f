/*
 * Default second-button callback for ActionBar; invoking it does nothing.
 */
package groupdetail.components

object DefaultSecondAction : () -> Unit {
    override fun invoke() = Unit
}
