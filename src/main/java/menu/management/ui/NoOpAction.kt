package menu.management.ui

/**
 * A shared no-op callback; invoking it never changes any state.
 *
 * A single shared instance that is used as the default when no callback is given.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
