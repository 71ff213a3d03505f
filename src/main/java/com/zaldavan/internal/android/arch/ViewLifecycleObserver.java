package com.zaldavan.internal.android.arch;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Written from its only caller (OneClickWifiSelectedPresenter, kind 0): observes the fragment's view
 * lifecycle owners and adds the back callback to the activity's dispatcher for each view, so the
 * callback goes away with the view it was added for.
 */
public final class ViewLifecycleObserver implements Observer<LifecycleOwner> {
  public final ScreenPresenter presenter;
  public final OnBackPressedCallback callback;
  public final int kind;

  public ViewLifecycleObserver(ScreenPresenter presenter, OnBackPressedCallback callback, int kind) {
    this.presenter = presenter;
    this.callback = callback;
    this.kind = kind;
  }

  @Override
  public void onChanged(LifecycleOwner owner) {
    if (owner != null) {
      presenter.fragment.requireActivity().getOnBackPressedDispatcher().addCallback(owner, callback);
    }
  }
}
