/*
 * Wraps an index callback into a no-argument action that passes the captured index.
 */
package app.storesettings

private class IndexCallbackLambda(
    val index: Int,
    val onIndexSelected: (Int) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onIndexSelected(index)
    }
}
