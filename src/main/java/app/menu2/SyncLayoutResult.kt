package app.menu2

/**
 * What a menu bootstrap that syncs the print section layout gives: [Success] or [OtherThrowable].
 */
sealed interface SyncLayoutResult {
    data object Success : SyncLayoutResult
}
