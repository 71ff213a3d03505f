/*
 * Base class for the OTP screen's fragment that plugs it into Hilt dependency injection. On attach
 * it wraps the host context for this fragment and builds the fragment component manager on first
 * use. It then injects the fragment once, casting the component to OtpInjector and itself to
 * OtpFragment. Later, getContext and the layout inflater hand out wrapped contexts, and the
 * default ViewModel factory goes through Hilt.
 */
package otp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.zaldavan.internal.android.arch.ViewBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltOtpFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Built once by initContextWrapper. The onAttach(Activity) check compares this wrapper's
   * activity with any later host.
   */
  public ContextWrapper componentContext;
  /**
   * Read from the host context when the wrapper is first built. While it is false, getContext
   * returns null whenever the fragment has no base context.
   */
  public boolean disableGetContextFix;
  /**
   * Created lazily under componentLock. It is volatile so the unlocked first null check in
   * generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Stops a second injection when attach runs again, or when the Context overload's super call
   * reaches the Activity overload.
   */
  public boolean injected = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default, so ViewModels Hilt knows come from the
    // component and the rest from the wrapped default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // While the flag is off, a fragment without a base context reports null instead of the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is missing, and the inner
    // check keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException when a wrapper already exists for a different activity, meaning
    // this instance was attached to a new host.
    com.google.common.base.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // The flag is set before inject runs, so a re-entry during injection sees it already set.
      injected = true;
      ((OtpInjector) generatedComponent()).inject(((OtpFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((OtpInjector) generatedComponent()).inject(((OtpFragment) this));
    }
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      Context context = super.getContext();
      // The wrapper holds both the host context and this fragment, and getContext returns it from
      // then on.
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      // Read only on the call that creates the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a fresh wrapper so the views it inflates get a context tied to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
