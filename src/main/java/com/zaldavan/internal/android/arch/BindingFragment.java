package com.zaldavan.internal.android.arch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * A {@link ViewBindingFragment} whose binding comes from {@link #inflateBinding} and whose
 * dependencies are set up by {@link #initDependencies} on its first attach.
 */
public abstract class BindingFragment extends ViewBindingFragment<ViewBinding> {
  public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

  public abstract void initDependencies();

  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return inflateBinding(inflater, container);
  }

  @Override
  public void onFirstAttach() {
    initDependencies();
  }
}
