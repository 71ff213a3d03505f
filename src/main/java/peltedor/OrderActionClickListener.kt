/*
 * Handles a tap on an order row's action or reprint button. It first swaps that button for its
 * spinner. It then gives the order and a matching pair of LoadingToggleAction objects to a
 * PelteDorActionHandler, which gets both the spinner-on and the button-restore action.
 */
package peltedor

import android.view.View

/**
 * Kind 0 drives the action button and dispatches through holder.actions; any other kind drives the
 * reprint button and holder.orderListener. Either field must be an PelteDorActionHandler, or the
 * cast throws.
 */
class OrderActionClickListener(
    private val holder: OrderFeedViewHolder, private val orderData: VasItem.BundleItem, private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        when (kind) {
            0 -> {
                val binding = holder.binding
                // The views are switched here directly, and the kind 0 action built below makes
                // the same change. The kind 1 action reverses it.
                binding.actionButton.visibility = View.GONE
                binding.actionProgress.visibility = View.VISIBLE
                val enableLoadingStateAction = LoadingToggleAction(holder, 0)
                val disableLoadingStateAction = LoadingToggleAction(holder, 1)
                (holder.actions as PelteDorActionHandler).dispatch(
                    orderData, enableLoadingStateAction, disableLoadingStateAction
                )
            }
            else -> {
                val binding = holder.binding
                binding.reprintButton.visibility = View.GONE
                binding.reprintProgress.visibility = View.VISIBLE
                // Kinds 2 and 3 act on the reprint button and its progress view rather than on the
                // action views.
                val enableLoadingStateAction = LoadingToggleAction(holder, 2)
                val disableLoadingStateAction = LoadingToggleAction(holder, 3)
                (holder.orderListener as PelteDorActionHandler).dispatch(
                    orderData, enableLoadingStateAction, disableLoadingStateAction
                )
            }
        }
    }
}
