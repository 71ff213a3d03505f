/*
 * Does nothing when invoked; SettingsComposables passes it as the top bar's end content.
 */
package groupdetail.components

object NoOpContent : () -> Unit {
    override fun invoke() = Unit
}
