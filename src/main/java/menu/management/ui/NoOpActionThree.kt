/*
 * Does nothing when invoked; HeadDetailSheet uses it as the default onSecondOptionClick.
 */
package menu.management.ui

object ActionThree: () -> Unit {
    override operator fun invoke() {
    }
}
