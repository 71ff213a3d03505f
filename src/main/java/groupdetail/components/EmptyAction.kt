/*
 * Click action that does nothing, passed as the top bar's start action.
 */
package groupdetail.components

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
