/*
 * Does nothing when invoked; HeadDetailSheet uses it as the default onClose.
 */
package menu.management.ui

object ActionOne: () -> Unit {
    override operator fun invoke() {
    }
}
