/*
 * Closed set of orders states, where only OrdersLoad carries a result, count and duration.
 */
package orders

sealed interface OrdersState {
    object Idle: OrdersState

    object Loading: OrdersState

    object Empty: OrdersState

    data class OrdersLoad(
        val success: Boolean,
        val orderCount: Int,
        val duration: Long
    ): OrdersState
}
