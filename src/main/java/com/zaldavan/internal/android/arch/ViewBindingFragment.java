package com.zaldavan.internal.android.arch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A Fragment whose view is the root of a binding created by {@link #createBinding}; the binding is
 * held while the view exists.
 */
public abstract class ViewBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends Fragment {
  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  public VB binding;

  /**
   * Never reset, so onFirstAttach runs at most once per fragment instance.
   */
  public boolean attached = false;

  @Override
  @NonNull
  public final View onCreateView(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup container,
      @NonNull Bundle savedInstanceState) {
    // The binding is stored before its root is returned, so it is set by the time view lifecycle
    // observers run.
    return (binding = createBinding(inflater, container)).getRoot();
  }

  /**
   * Is called the first time the Fragment is attached to the Activity (and never again, no matter
   * how many times it's removed and reattached).
   */
  public void onFirstAttach() {}

  /** Calls {@link #onFirstAttach()} on the first attach only. */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!attached) {
      attached = true;
      onFirstAttach();
    }
  }

  @NonNull
  public abstract VB createBinding(
      @NonNull LayoutInflater inflater, ViewGroup container);

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Cleared so the destroyed view is not kept by the fragment while it sits on the back stack.
    binding = null;
  }
}
