/*
 * Base class that connects a view-binding fragment to Hilt for ExtStoreIdInputFragment. It builds
 * a fragment-tied context wrapper and lazily creates a FragmentComponentManager, then injects the
 * subclass through ExtStoreIdInputInjector on the first attach. getContext and onGetLayoutInflater
 * expose that wrapper instead of the host context. The wrapper returned by createContextWrapper is
 * cast to ViewComponentManager.FragmentContextWrapper, so it must be of that type. The get-context
 * fix flag comes from FragmentContextFixFlag.
 */
package app.onboarding.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.flag.FragmentContextFixFlag;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.onboarding.extstoreidinput.ExtStoreIdInputFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltExtStoreIdInputFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * Built once by initializeContextWrapper and not replaced; onAttach(Activity) compares its
   * activity with the one a later attach passes in.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stays false until initializeContextWrapper runs; getContext relies on it to choose between
   * returning null and returning the wrapper when the base context is null.
   */
  public boolean disableGetContextFix;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set on the first attach so a second onAttach overload in the same attach does not inject
   * again.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Example: before attach, a null base context and a still-false flag make this return null.
    // Once initialized with the flag true, a null base context still returns the wrapper built
    // earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment's usual factory to DefaultViewModelFactories, which chooses the factory
    // view models are created with.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  // Creates the component manager lazily, double-checked under componentLock.
  @Override
  public final Object generatedComponent() {
    // The volatile field lets later callers skip the lock once the manager exists and still see it
    // fully constructed.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    // The base attach must finish first so super.getContext() is available when the wrapper is
    // built.
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      // Set before injecting, so if the Activity overload also runs it finds the flag already
      // true.
      injected = true;
      ((ExtStoreIdInputInjector) generatedComponent()).injectExtStoreIdInputFragment((ExtStoreIdInputFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context wrapper tied to this fragment instead of the
    // plain inflater context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeContextWrapper() {
    // Only the first call builds the wrapper; it is kept even if the base context later changes or
    // becomes null.
    if (contextWrapper == null) {
      Context initializedContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(initializedContext, this);
      // The flag is read from the base context only when the wrapper is first built.
      disableGetContextFix = FragmentContextFixFlag.isFragmentContextFixDisabled(
          super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A first attach passes because no wrapper exists yet; a later attach fails if the existing
    // wrapper belongs to a different activity than the one passed in.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    // Injection here is skipped when onAttach(Context) has already injected, and the reverse.
    if (!injected) {
      injected = true;
      ((ExtStoreIdInputInjector) generatedComponent()).injectExtStoreIdInputFragment((ExtStoreIdInputFragment) this);
    }
  }
}
