package menu.management.ui

/**
 * A single shared instance that is used as the default when no callback is given.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
