package lottie

/**
 * Decides whether the composition load should be attempted again after [error].
 * [retryCount] is the number of failed attempts so far.
 */
typealias LottieErrorHandler = suspend (retryCount: Int, error: Throwable) -> Boolean

/** Default handler that never retries. */
val neverRetry: LottieErrorHandler = { _, _ -> false }
