/*
 * Immutable refund state: an optional order and two display flags, which default to null, false
 * and false.
 */
package app.orders

import orders2.OrderModel2

data class RefundState(
    val orderModel: OrderModel2? = null,
    val displayRefundApplication: Boolean = false,
    val displayRejectReason: Boolean = false,
);
