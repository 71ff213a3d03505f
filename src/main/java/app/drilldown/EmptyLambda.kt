package app.drilldown

/**
 * One shared no-op callback for places that require a callback but should do nothing.
 */
object EmptyLambda : () -> Unit {

    // Intentionally does nothing.
    override fun invoke() {
    }
}
