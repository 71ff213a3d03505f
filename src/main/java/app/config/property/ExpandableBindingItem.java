/*
 * An abstract FastAdapter binding item that can serve both as an expandable parent row and as a
 * child of another row. It keeps its model, an owned mutable list of child items, a parent link,
 * and selection and expansion flags, which FastAdapter reads and writes through the IExpandable
 * methods. Subclasses supply the layout, binding and view type. Selection is always allowed, and a
 * click expands or collapses the row.
 */
package app.config.property;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.binding.BindingViewHolder;
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IParentItem;
import com.mikepenz.fastadapter.ISubItem;
import com.mikepenz.fastadapter.MutableSubItemList;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

public abstract class ExpandableBindingItem<Model, VH extends ViewBinding> extends ModelAbstractBindingItem<Model, VH> implements IExpandable<BindingViewHolder<VH>> {
  public final MutableSubItemList<ISubItem<?>> items;
  public IParentItem<?> parent;
  public boolean selected;

  public ExpandableBindingItem(Object model) {
    // The cast is unchecked under erasure, so a model of the wrong type is not rejected here.
    super((Model) model);
    // The child list is created empty and owned by this item, so hasNoSubItems is true until a
    // subclass or setSubItems adds children.
    this.items = new MutableSubItemList<>(this, new ArrayList<>());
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
  public final IParentItem<?> getParent() {
    return this.parent;
  }

  @Override
  public final BindingViewHolder<VH> getViewHolder(ViewGroup group) {
    return super.getViewHolder(group);
  }

  @Override
  public final void setParent(IParentItem<?> parent) {
    this.parent = parent;
  }

  @Override
  public final List<ISubItem<?>> getSubItems() {
    return this.items;
  }

  public boolean hasNoSubItems() {
    return this.items.isEmpty();
  }

  /**
   * Delegates to the same base method as getViewHolder, which gives callers outside FastAdapter a
   * way to inflate a holder.
   */
  public final BindingViewHolder<VH> createViewHolderBinding(ViewGroup group) {
    return super.getViewHolder(group);
  }

  /**
   * Wraps an already inflated binding without inflating anything; the cast to VH is unchecked.
   */
  public final BindingViewHolder bindViewHolder(ViewBinding binding) {
    return new BindingViewHolder<>((VH) binding);
  }

  /** Every row stays selectable (isSelectable above), whatever FastAdapter sets. */
  @Override
  public final void setSelectable(boolean selectable) {}

  /** Collapsed until FastAdapter's ExpandableExtension expands it (a click on the row). */
  public boolean expanded;

  @Override
  public boolean isExpanded() {
    return this.expanded;
  }

  @Override
  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }

  /** A click on a row with sub-items expands or collapses it. */
  @Override
  public boolean isAutoExpanding() {
    return true;
  }

  /**
   * Replaces the contents of the existing list instead of assigning a new one, so the final items
   * field and the list returned by getSubItems stay the same object.
   */
  @Override
  public final void setSubItems(List<ISubItem<?>> subItems) {
    this.items.setNewList(subItems);
  }
}
