/*
 * RecyclerView row for an order card, holding the card binding, an order click listener and an
 * optional item handler.
 */
package app.ui.order

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GroupOrderBinding

class OrderCardViewHolder(
    val binding: GroupOrderBinding,
    val listener: OrderClickListener,
    private val clickHandler: PelteDorItemListener?,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    val context: Context = binding.root.context

    override fun onClick(v: View) {
        // Passes the current layoutPosition, and a null clickHandler makes the click a no-op.
        clickHandler?.onItemVisible(layoutPosition)
    }

    companion object {
        const val viewType = 0
    }
}
