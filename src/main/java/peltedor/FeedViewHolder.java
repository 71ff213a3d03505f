/*
 * Holds an order feed header binding for a RecyclerView, with the binding's root as the item view
 * and the two callback objects kept alongside it.
 */
package peltedor;

import androidx.recyclerview.widget.RecyclerView;

import app.batchcomplete.OrderFeedCallbacks;
import app.ui.binding.OrderFeedHeaderBinding;
import app.callback.TaskDispatcher;

public final class FeedViewHolder
extends RecyclerView.ViewHolder {
    public final OrderFeedHeaderBinding binding;
    public final OrderFeedCallbacks handler;
    public final TaskDispatcher callbacks;

    public FeedViewHolder(OrderFeedHeaderBinding orderFeedHeaderBinding, OrderFeedCallbacks orderFeedCallbacks, TaskDispatcher taskDispatcher) {
        super(orderFeedHeaderBinding.root);
        this.binding = orderFeedHeaderBinding;
        this.handler = orderFeedCallbacks;
        this.callbacks = taskDispatcher;
    }
}
