/*
 * The outcome of an operation: an order count or a throwable, each paired with its duration.
 */
package orders2

sealed interface OrderResult {
  data class Success(val orderCount: Int, val duration: Long) : OrderResult
  data class Failure(val throwable: Throwable, val duration: Long) : OrderResult
}
