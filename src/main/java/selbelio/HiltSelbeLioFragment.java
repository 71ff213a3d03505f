/*
 * Base class for SelbeLioFragment that plugs it into Hilt dependency injection. Each attach makes
 * sure a FragmentContextWrapper exists for this fragment. On first use it also builds the fragment
 * component manager, then casts the component to SelbeLioInjector and injects the fragment exactly
 * once. After that, getContext returns the cached wrapper, the layout inflater is re-wrapped, and
 * the default ViewModel factory is routed through Hilt.
 */
package selbelio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.selbelio.SelbeLioFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import app.fragment.flag.FragmentContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltSelbeLioFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Created on the first attach and kept afterward. The onAttach(Activity) check uses it to detect
   * a new host activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Taken from FragmentContextFixFlag when the wrapper is created. While false, getContext yields
   * null for a fragment with no base context.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile because generatedComponent reads it outside the lock before deciding whether to
   * create it.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before inject is called, so a repeated attach, or the Activity overload reached through
   * the Context overload's super call, injects nothing more.
   */
  public boolean injected = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory wraps the superclass default: ViewModels known to Hilt come from the
    // component, and others from the wrapped factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With the flag off, a missing base context gives null rather than the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock keeps racing threads from building two managers.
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
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException when an existing wrapper belongs to another activity, so one
    // instance cannot move between hosts.
    com.google.common.base.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SelbeLioInjector) generatedComponent()).inject(((SelbeLioFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SelbeLioInjector) generatedComponent()).inject(((SelbeLioFragment) this));
    }
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      Context context = super.getContext();
      // The cast relies on createContextWrapper returning a FragmentContextWrapper for a fragment.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Read only on the call that creates the wrapper, so it is fixed after that.
      disableGetContextFix = FragmentContextFixFlag.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets its own wrapper around itself and this fragment, so inflated views see
    // this fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
