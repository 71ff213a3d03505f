/*
 * Gives the brand edit fragment its dependency-injection plumbing: a lazily built component, a
 * context wrapper tied to that component, and a one-time inject call. Either onAttach overload
 * creates the wrapper and, on the first attach only, casts the component to
 * BrandEditFragmentInjector and injects the fragment. getContext and the layout inflater both hand
 * out the wrapped context, so callers and inflated views see the fragment-scoped component rather
 * than the bare host context.
 */
package brandedit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.brandedit.BrandEditFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of {@link BrandEditFragment}: wraps the fragment context and injects the fragment
 * once when it is attached.
 */
public abstract class BrandEditFragmentBase<VB extends androidx.viewbinding.ViewBinding>
    extends ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean wrapperReady;
  public boolean injectedOnce = false;

  @Override
  public final Context getContext() {
    // Before attach there is no host context and no wrapper state, so null is returned rather than
    // wrapping a null context.
    if (super.getContext() == null && !wrapperReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
      .getFragmentFactory(this, super
        .getDefaultViewModelProviderFactory());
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overrides can run for one attach, so this flag limits injection to one call
    // per fragment instance.
    if (!injectedOnce) {
      injectedOnce = true;
      ((BrandEditFragmentInjector) generatedComponent()).inject((BrandEditFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context makes views inflated from it resolve
    // dependencies through this fragment's component.
    return result
      .cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  public void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Records whether the get-context fix is disabled; when it is, getContext keeps returning
      // the wrapper even after the host context is gone.
      wrapperReady = dagger.hilt.android.flags.FragmentGetContextFix
        .isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity, which would mean this fragment
    // instance was kept across hosts.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injectedOnce) {
      injectedOnce = true;
      ((BrandEditFragmentInjector) generatedComponent()).inject((BrandEditFragment) this);
    }
  }

}
