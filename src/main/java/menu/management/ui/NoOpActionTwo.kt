/*
 * Does nothing when invoked; HeadDetailSheet uses it as the default onFirstOptionClick.
 */
package menu.management.ui

object ActionTwo: () -> Unit {
    override operator fun invoke() {
    }
}
