/*
 * Stand-in for FastAdapter's binding extension (com.mikepenz:fastadapter-extensions-binding, which
 * the registry does not serve): the view holder of a binding item, holding its ViewBinding.
 */
package com.mikepenz.fastadapter.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BindingViewHolder<Binding extends ViewBinding> extends RecyclerView.ViewHolder {
  public final Binding binding;

  public BindingViewHolder(Binding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
