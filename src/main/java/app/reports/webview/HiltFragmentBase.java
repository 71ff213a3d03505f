/*
 * Adds dependency injection to the reports web-view fragment through Hilt's fragment component
 * manager. The component is created lazily and only once under a lock. The fragment's context is
 * wrapped so that views and lookups reach the Hilt component, and injection into the fragment runs
 * on the first attach only. Both onAttach overloads build the wrapper before injecting, and
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the raw one.
 */
package app.reports.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.reports.ReportsWebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Volatile so the double-checked creation in generatedComponent hands a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean wrapsHiltContext;
  public final Object componentLock = new Object();
  /**
   * Stops injection from running twice when both onAttach overloads run or the fragment is
   * attached again.
   */
  public boolean injectionDone;

  public HiltFragmentBase() {
    injectionDone = false;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited default factory so view models can be created through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The cast works only when the instance is a ReportsWebViewFragment; any other subclass fails
    // with ClassCastException.
    if (!injectionDone) {
      injectionDone = true;
      ((ReportsWebViewFragmentInjector) generatedComponent()).inject((ReportsWebViewFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Fails when a wrapper cached from an earlier attach belongs to a different activity, because
    // the cached wrapper would still point at the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      ((ReportsWebViewFragmentInjector) generatedComponent()).inject((ReportsWebViewFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while no host context exists, unless the Hilt flag read at wrapping time was
    // true; in that case the cached wrapper is returned anyway.
    if (super.getContext() == null && !wrapsHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

    // Cloning the inflater with a wrapped context lets views inflated for this fragment reach the
    // Hilt component.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final void ensureContextWrapper() {
    // The wrapper is built once and reused, and the flag is read from the same host context at
    // that moment.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      wrapsHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
