/*
 * Toggles a tapped order in the dialog's selectedOrders flow, running on the main thread within
 * the dialog root's view scope.
 */
package app.batchcomplete

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import orders2.AbstractOrderModel
import view.ViewScopes

class OrderItemClickListener(
    private val dialog: BatchCompleteSelectionDialog
) : BatchCompleteAdapter.OnOrderClickListener {
    override fun onOrderClick(orderModel: AbstractOrderModel) {
        val binding = dialog.binding
        ViewScopes.viewScope(binding.root).launch(Dispatchers.Main) {
            val flow = dialog.selectedOrders
            // Removal drops every selected order whose delivery equals the tapped order's, with
            // two nulls counting as equal; adding appends only the tapped order.
            if (BatchCompleteAdapter.containsOrder(flow.value, orderModel)) {
                val list = mutableListOf<AbstractOrderModel>()
                for (items in flow.value) {
                    val name = items.getOrder().orNull()?.delivery
                    if (name != orderModel.getOrder().orNull()?.delivery) {
                        list.add(items)
                    }
                }
                flow.value = list.toSet()
            } else {
                flow.value = flow.value + orderModel
            }
        }
    }
}
