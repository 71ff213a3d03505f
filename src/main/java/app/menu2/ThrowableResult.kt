package app.menu2

/**
 * The name OtherThrowable gives [SyncLayoutResult].
 */
typealias ThrowableResult = SyncLayoutResult
