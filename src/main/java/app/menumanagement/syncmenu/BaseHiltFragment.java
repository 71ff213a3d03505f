/*
 * Wires Hilt injection into the sync menu info fragment. On attach it builds one context wrapper
 * tied to the fragment, then asks a lazily made component to inject the fragment, guarded so
 * injection happens once. After that, getContext and the layout inflater hand out that wrapper.
 */
package app.menumanagement.syncmenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.fragment.flag.FragmentContextFixFlag;

import com.google.common.base.Preconditions;
import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.menumanagement.syncmenu.SyncMenuInfoFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the sync menu info screen (SyncMenuInfoFragment), in the form of the other Hilt
 * fragment bases: it injects once on first attach and hands out a context wrapper bound to the
 * fragment.
 */
public abstract class BaseHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
    implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper fragmentContext;

  /**
   * Set from FragmentContextFixFlag when the wrapper is built; while true, getContext keeps
   * returning the wrapper even after the fragment's own context is gone.
   */
  public boolean contextInjected;

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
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

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper, and super.getContext() must be non-null by then,
    // which holds when it runs after super.onAttach.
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
    // The clone inflates views with a context wrapped around this fragment rather than the host's
    // plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If the fragment is attached again to a different activity, this throws
    // IllegalStateException, because the wrapper is never rebuilt.
    Preconditions.checkState(
        fragmentContext == null
            || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }

  public final void inject() {
    // Stops a second injection when both onAttach overloads run. The component must implement
    // SyncMenuInfoInjector and this instance must be a SyncMenuInfoFragment, or the casts throw
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((SyncMenuInfoInjector) generatedComponent()).inject((SyncMenuInfoFragment) (Object) this);
    }
  }
}
