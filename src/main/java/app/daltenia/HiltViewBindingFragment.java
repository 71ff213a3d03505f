/*
 * Base fragment that connects a view-binding fragment to Hilt: it lazily builds one
 * FragmentComponentManager, wraps the host context so lookups reach the fragment's component, and
 * injects the fragment once when it is attached. onAttach creates the context wrapper before it
 * asks for the component, and getContext and onGetLayoutInflater hand out that wrapper rather than
 * the raw host context. Injection casts this to EcdTrialFragment, so any other subclass fails with
 * ClassCastException on attach.
 */
package app.daltenia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.onboarding.ecdtrial.EcdTrialFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  public boolean disableGetContext;
  /**
   * volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injection so that it runs at most once per instance, even if both onAttach overloads
   * are called.
   */
  public boolean injected = false;

  public HiltViewBindingFragment() {
    super();
  }

  @Override
  public final Context getContext() {
    // Returns null when the host context is null and the fix flag is not set; otherwise returns
    // the wrapper, creating it on first use.
    return ((super.getContext() == null) && !disableGetContext) ? null : getContext0();
  }

  private Context getContext0() {
    initContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so that Hilt can supply the view models requested by this
      // fragment.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private FragmentComponentManager getComponentManager() {
    // The unsynchronized check skips the lock once the manager exists, and the second check inside
    // the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((EcdTrialFragmentInjector) generatedComponent()).injectEcdTrialFragment((EcdTrialFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps the inflater's own context together with this
    // fragment, so they can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }


  public final void initContextWrapper() {
    // Created once per instance and then reused, and the disable flag is read from the same host
    // context at the same time.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @SuppressWarnings("deprecation") // onAttach deprecated activity version.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // Rejects reattachment to a different activity once a wrapper exists, because the cached
    // wrapper would still point at the old activity.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((EcdTrialFragmentInjector) generatedComponent()).injectEcdTrialFragment((EcdTrialFragment) this);
    }
  }
}
