/*
 * Adds Hilt injection to a view-binding fragment. On attach it wraps the host context, lazily
 * builds one FragmentComponentManager, and injects the fragment once through FragmentInjector.
 * getContext and onGetLayoutInflater hand out the wrapped context, and view models come from
 * Hilt's fragment factory.
 */
package app.syncmenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.menumanagement.serviceselection.SyncMenuServiceSelectionFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.fragment.flag.FragmentContextFixFlag;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment base class necessary to support hilt dependency injection patterns.
 *
 * @param <VB> binding for view. Must be subclass of {@link ViewBinding}
 */
@SuppressWarnings("unused")
public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
    implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper fragmentContext;
  @Override
  public final Context getContext() {
    // Returns null before attach unless contextInjected was already set; otherwise the wrapper is
    // created on first use and returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return fragmentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // recheck inside the lock creates only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public boolean contextInjected;

  public final void initializeComponentContext() {
    // The wrapper is created at most once per fragment, and contextInjected is set from the host
    // context at the same time.
    if (fragmentContext == null) {
      fragmentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
              super.getContext(), this);
      contextInjected = FragmentContextFixFlag.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the Hilt context wrapper, so views inflated for this fragment resolve
    // against its component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The injected flag stops the two onAttach overloads from injecting twice; the cast requires
    // this to be a SyncMenuServiceSelectionFragment.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((SyncMenuServiceSelectionFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to this same activity; otherwise this throws
    // IllegalStateException.
    com.google.common.base.Preconditions.checkState(
        fragmentContext == null
            || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((SyncMenuServiceSelectionFragment) this);
    }
  }

  public boolean injected = false;
}
