/*
 * RecyclerView row for the feed footer, where the given click listener is attached to the footer
 * view once, when the holder is built.
 */
package app.ui.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.OrderFeedFooterBinding

class TextClickViewHolder(binding: OrderFeedFooterBinding, listener: View.OnClickListener) :
    RecyclerView.ViewHolder(binding.asConstraintLayout()) {

    init {
        binding.footerView.setOnClickListener(listener)
    }

    companion object {
        const val viewType = 0
    }
}
