/*
 * Wraps a header binding as a RecyclerView row, with the binding's root as the item view.
 */
package app.ui.order

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrderFeedHeaderBinding

class BoundViewHolder(val binding: OrderFeedHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }
}
