/*
 * Holder for a color row: keeps the row's binding and the parent's context, which the adapter uses
 * to resolve color resource ids when binding.
 */
package ui.colors;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.OrderFeedFooterBinding;

public final class ColorItemViewHolder extends RecyclerView.ViewHolder {
  public final OrderFeedFooterBinding binding;
  
  public final Context context;
  
  public ColorItemViewHolder(OrderFeedFooterBinding paramOrderFeedFooterBinding, Context paramContext) {
    super(paramOrderFeedFooterBinding.asLinearLayout());
    this.binding = paramOrderFeedFooterBinding;
    this.context = paramContext;
  }
}
