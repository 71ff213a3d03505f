package app.home.component

/** Coroutine body that hands both indices to [onItemClick]. */
class QuickEntryContentSuspendLambda(
    private val onItemClick: (Int, Int) -> Unit,
    private val rowIndex: Int,
    private val columnIndex: Int
) {
    /**
     * Calls onItemClick with the row index first, then the column index.
     */
    fun invokeSuspend() {
        onItemClick.invoke(rowIndex, columnIndex)
    }
}
