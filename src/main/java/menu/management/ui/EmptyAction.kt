/*
 * A shared callback object that does nothing when it is invoked.
 */
package menu.management.ui

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
