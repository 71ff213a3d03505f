/*
 * Terminal orders state whose fields are fixed at false and 0, so every End equals any other End.
 */
package orders

class End: OrdersState {
    val success: Boolean = false
    val duration: Long = 0L

    override fun equals(other: Any?): Boolean = this === other || other is End

    override fun hashCode(): Int = duration.hashCode()

    override fun toString(): String = "End(success=$success, duration=$duration)"
}
