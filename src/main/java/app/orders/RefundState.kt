/*
 * Refund view state: an optional order plus two display flags, unset by default.
 */
package app.orders

import orders2.AbstractOrderModel

data class RefundState(
    val orderModel: AbstractOrderModel? = null,
    val displayRefundApplication: Boolean = false,
    val displayRejectReason: Boolean = false,
);
