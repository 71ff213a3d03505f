/*
 * Wraps a three-Int action and its three arguments into a no-argument callback that runs the
 * action with exactly those values.
 */
package app.home.component

private class IntArgsThunk(
    private val action: Function3<Int, Int, Int, Unit>,
    private val arg1: Int,
    private val arg2: Int,
    private val arg3: Int
) : Function0<Unit> {
    override fun invoke() {
        action(arg1, arg2, arg3)
    }
}
