/*
 * Holds batch-complete settings: whether skipped orders are included, default prep minutes, and an
 * enabled flag.
 */
package app.batchcomplete

data class BatchCompleteConfig(
    val includeSkippedOrders: Boolean = false,
    val defaultPrepTimeInMins: Int = 8,
    val enabled: Boolean = true
)
