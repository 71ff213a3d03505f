/*
 * Connects the account screen fragment to Hilt. The fragment's Hilt component is created lazily,
 * once, under a lock. The fragment's context and layout inflater are wrapped by
 * FragmentComponentManager so the component can be reached through them. Both onAttach overloads
 * inject the fragment through AccountFragmentInjector, guarded by a flag so injection happens once
 * per instance.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.account.AccountFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for {@link AccountFragment}: wraps the fragment context and injects the fragment
 * on its first attach.
 */
public abstract class BaseAccountFragment
    extends ViewBindingFragment<app.ui.binding2.HomeBinding> implements GeneratedComponentManager {
  /**
   * Marked volatile so the double-checked creation in generatedComponent is seen by every thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  public ContextWrapper contextWrapper;
  /**
   * Set from FragmentGetContextFix when the wrapper is built; when true, getContext returns the
   * wrapper even while the base context is null.
   */
  public boolean contextWrapperDisabled;

  /**
   * Set before injecting, so a second attach or the other onAttach overload skips injection.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no base context, null is returned unless the fix flag says to keep returning the
    // wrapper.
    if (super.getContext() == null && !contextWrapperDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be created through Hilt for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock stops two threads that both saw null from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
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

    initContext();
    if (!injected) {
      injected = true;
      // The component must implement AccountFragmentInjector and this must be an AccountFragment,
      // or the casts throw ClassCastException.
      AccountFragmentInjector injector = (AccountFragmentInjector) generatedComponent();
      injector.injectAccountFragment(((AccountFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context wrapper that leads to this fragment's
    // component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    // The wrapper is built once per instance; later calls, including those from getContext, reuse
    // it.
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
      contextWrapperDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A wrapper left from an earlier attach must resolve to this same activity, otherwise
    // attaching fails.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    // This overload injects the same way as onAttach(Context) and shares the injected flag.
    if (!injected) {
      injected = true;
      AccountFragmentInjector injector = (AccountFragmentInjector) generatedComponent();
      injector.injectAccountFragment(((AccountFragment) this));
    }
  }
}
