/*
 * Bundles a three-Int callback with its arguments and calls it from a suspend function.
 */
package app.home.component

internal class TripleIntInvokeSuspend(
    private val callback: (Int, Int, Int) -> Unit,
    private val firstArg: Int,
    private val secondArg: Int,
    private val thirdArg: Int
) {
    suspend fun invokeSuspend() {
        callback.invoke(firstArg, secondArg, thirdArg)
    }
}
