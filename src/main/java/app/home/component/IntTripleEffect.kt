package app.home.component

// Hands the three captured values to the action.
internal class IntTripleEffect(
    private val action: (Int, Int, Int) -> Unit,
    private val first: Int,
    private val second: Int,
    private val third: Int,
) {

    /**
     * The values are fixed at construction, so new values need a new instance.
     */
    operator fun invoke() {
        action(first, second, third)
    }
}
