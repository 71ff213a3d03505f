/*
 * Holds one order feed row: the item view is the binding's root card, and the binding and
 * callbacks are kept for later binding code to use.
 */
package peltedor;

import androidx.recyclerview.widget.RecyclerView;

import app.batchcomplete.OrderFeedCallbacks;
import app.ui.binding2.BluetoothGuideBinding;

import com.google.android.material.card.MaterialCardView;

public final class OrderFeedViewHolder3 extends RecyclerView.ViewHolder {
  public final BluetoothGuideBinding binding;
  public final OrderFeedCallbacks callbacks;
  public OrderFeedViewHolder3(BluetoothGuideBinding binding, OrderFeedCallbacks callbacks) {
    // The cast requires the binding's root to be a MaterialCardView; any other root throws
    // ClassCastException.
    super((MaterialCardView) binding.root);
    this.binding = binding;
    this.callbacks = callbacks;
  }
}
