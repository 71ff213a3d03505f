package app.drilldown

/**
 * A single shared instance for (Int) -> Unit parameters that need no action.
 */
object NoOpIntConsumer : (Int) -> Unit {
    // Ignores the value.
    override fun invoke(p1: Int) {
    }
}
