/*
 * Three sealed FeedEvent variants that all carry an order model and a displayProgress flag; only
 * the started variant defaults that flag to true, so progress appears on start and clears on
 * success or failure.
 */
package app.orders

import app.store3.FeedEvent
import orders2.AbstractOrderModel

sealed interface ItemAction : FeedEvent {
    val orderModel: AbstractOrderModel
    val displayProgress: Boolean

    data class ItemActionStartedAction(
        override val orderModel: AbstractOrderModel,
        override val displayProgress: Boolean = true
    ) : ItemAction

    data class ItemActionSuccessAction(
        override val orderModel: AbstractOrderModel,
        override val displayProgress: Boolean = false
    ) : ItemAction, RefundAction

    /**
     * It defaults to ERROR network status, with a snackbar shown and no message resource.
     */
    data class ItemActionFailedAction(
        override val orderModel: AbstractOrderModel,
        override val displayProgress: Boolean = false,
        override val networkStatus: NetworkStatus = NetworkStatus.ERROR,
        override val showSnackBar: Boolean = true,
        override val message: Int? = null
    ) : ItemAction, NetworkAction
}
