/*
 * Stand-in for FastAdapter's binding extension (com.mikepenz:fastadapter-extensions-binding, which
 * the registry does not serve): an item of a FastAdapter list that carries a model and draws itself
 * through a ViewBinding it creates, instead of a layout resource and a view holder of its own.
 */
package com.mikepenz.fastadapter.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.mikepenz.fastadapter.IModelItem;
import com.mikepenz.fastadapter.items.AbstractItem;
import java.util.List;

public abstract class ModelAbstractBindingItem<Model, Binding extends ViewBinding>
    extends AbstractItem<BindingViewHolder<Binding>>
    implements IModelItem<Model, BindingViewHolder<Binding>> {

  public Model model;

  public ModelAbstractBindingItem(Model model) {
    this.model = model;
  }

  @Override
  public Model getModel() {
    return model;
  }

  @Override
  public void setModel(Model model) {
    this.model = model;
  }

  /** Binding items inflate through createBinding, not a layout resource. */
  @Override
  public int getLayoutRes() {
    throw new UnsupportedOperationException("Not required");
  }

  public abstract Binding createBinding(LayoutInflater inflater, ViewGroup parent);

  public void bindView(Binding binding, List<Object> payloads) {}

  public void unbindView(Binding binding) {}

  @Override
  @SuppressWarnings("unchecked")
  public void bindView(BindingViewHolder<Binding> holder, List<? extends Object> payloads) {
    super.bindView(holder, payloads);
    bindView(holder.binding, (List<Object>) payloads);
  }

  @Override
  public void unbindView(BindingViewHolder<Binding> holder) {
    super.unbindView(holder);
    unbindView(holder.binding);
  }

  @Override
  public View createView(Context ctx, ViewGroup parent) {
    return createBinding(LayoutInflater.from(ctx), parent).getRoot();
  }

  @Override
  public BindingViewHolder<Binding> getViewHolder(ViewGroup parent) {
    return new BindingViewHolder<>(createBinding(LayoutInflater.from(parent.getContext()), parent));
  }

  @Override
  public BindingViewHolder<Binding> getViewHolder(View v) {
    throw new UnsupportedOperationException("Not required");
  }
}
