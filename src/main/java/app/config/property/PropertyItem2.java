package app.config.property;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bindingitem.BindingHolder;
import bindingitem.ModelBindingItem;

import expandable.ExpandableItem;
import expandable.ParentItem;
import expandable.SubItem;
import expandable.SubItemList;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

/**
 * Base for property rows that can hold sub-items; every instance is selectable and starts
 * unselected with an empty child list.
 */
public abstract class PropertyItem2<Model, VH extends ViewBinding> extends ModelBindingItem implements ExpandableItem<BindingHolder<VH>> {
  public final SubItemList<SubItem<?>> items;
  /**
   * Null until setParent is called.
   */
  public ParentItem<?> parent;
  public boolean selected;

  public PropertyItem2(Object model) {
    super(model);
    this.items = new SubItemList<>(this, new ArrayList<>());
    this.selected = false;
  }

  @Override
  public final boolean isSelected() {
    return this.selected;
  }

  @Override
  public final void setSelected(boolean boo) {
    this.selected = boo;
  }

  @Override
  public final boolean isSelectable() {
    return true;
  }

  @Override
  public final ParentItem<?> getParent() {
    return this.parent;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group) {
    // Takes the same path as createViewHolderBinding, so both give an identical holder.
    return super.createViewHolderBinding(group);
  }

  @Override
  public final void setParent(ParentItem<?> parent) {
    this.parent = parent;
  }

  @Override
  public final List<SubItem<?>> getSubItems() {
    return this.items;
  }

  @Override
  public boolean hasNoSubItems() {
    return this.items.isEmpty();
  }

  @Override
  public final BindingHolder<VH> createViewHolderBinding(ViewGroup group) {
    return super.createViewHolderBinding(group);
  }

  @Override
  public final BindingHolder bindViewHolder(ViewBinding binding) {
    // The cast to VH is unchecked, so it adds no runtime type check here.
    return super.bindViewHolder((VH) binding);
  }
}
