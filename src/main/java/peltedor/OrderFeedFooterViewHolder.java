/*
 * Holds the order feed's footer row. The binding's ConstraintLayout becomes the item view, and
 * taps on its footer text view go to the given listener.
 */
package peltedor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.OrderFeedFooterBinding;

public final class OrderFeedFooterViewHolder extends RecyclerView.ViewHolder {
    public OrderFeedFooterViewHolder(OrderFeedFooterBinding orderFeedFooterBinding, View.OnClickListener onClickListener) {
        super(orderFeedFooterBinding.asConstraintLayout());
        ((TextView) orderFeedFooterBinding.footerView).setOnClickListener(onClickListener);
    }
}
