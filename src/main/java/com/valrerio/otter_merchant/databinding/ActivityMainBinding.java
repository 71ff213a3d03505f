/*
 * Binds activity_main, whose root view is itself the FragmentContainerView hosting navigation, so
 * root and navHostFragment hold the same object.
 */
package com.valrerio.otter_merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.valrerio.otter_merchant.R;

/**
 * Binding for activity_main: the root is the navigation host (R.id.nav_host_fragment).
 */
public final class ActivityMainBinding implements ViewBinding {
  public final FragmentContainerView root;
  public final FragmentContainerView navHostFragment;

  public ActivityMainBinding(FragmentContainerView root, FragmentContainerView navHostFragment) {
    this.root = root;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public final FragmentContainerView getRoot() {
    return root;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then adds the view
   * itself when attachToParent is true; the one-argument overload passes a null parent and false.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityMainBinding bind(View view) {
    // The root is the host itself, so it is both the root and the nav_host_fragment view.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class fails this cast with ClassCastException.
    FragmentContainerView host = (FragmentContainerView) view;
    return new ActivityMainBinding(host, host);
  }
}
