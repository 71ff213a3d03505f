package menu.management.ui

/**
 * A shared no-op callback; invoking it never changes any state.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
