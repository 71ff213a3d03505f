/*
 * Wires a view-binding fragment into Hilt. It wraps the fragment's context in a component-aware
 * wrapper, creates the fragment component lazily and injects the fragment once on attach. Both
 * onAttach overloads call initContextWrapper before injecting, and the injected flag keeps a
 * second attach from injecting again. getContext and onGetLayoutInflater hand out the wrapper
 * instead of the raw context. Injection casts this to OrderPaymentStatusFragment, so a subclass
 * must be that type.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.zaldavan.internal.android.arch.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextAttached;
  /**
   * volatile because generatedComponent reads it outside the lock in its double-checked creation.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach there is no base context, so null is returned rather than building a wrapper
    // around null, unless the get-context fix is disabled.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: the unlocked read skips locking once the manager exists, and the second
    // check inside the lock keeps two threads from each building one.
    if (this.componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag limits injection to once per instance, even though both onAttach overloads may run.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((OrderPaymentStatusFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment, so they can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // contextAttached records whether the get-context fix is disabled. When it is true,
      // getContext keeps returning the wrapper even after the base context is gone.
      contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Rejects reattaching to a different activity than the one the existing wrapper was built for.
    // The first attach has no wrapper yet and passes.
    com.google.common.base.Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((OrderPaymentStatusFragment) this);
    }
  }
}
