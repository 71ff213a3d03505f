/*
 * Holder for a header row, rooted at the binding's linear layout and keeping the binding for the
 * title.
 */
package ui.colors;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.HeaderBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
  public final HeaderBinding binding;
  
  public HeaderViewHolder(HeaderBinding paramHeaderBinding) {
    super(paramHeaderBinding.asLinearLayout());
    this.binding = paramHeaderBinding;
  }
}
