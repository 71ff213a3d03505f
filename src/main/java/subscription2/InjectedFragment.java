/*
 * Hooks a fragment into Hilt. On attach it builds a component context wrapper once, and on the
 * first attach it casts the lazily created component to SubscriptionManagementFragmentInjector and
 * injects this fragment as a SubscriptionManagementFragment. getContext and onGetLayoutInflater
 * hand out wrapped contexts, and view models come from Hilt's fragment factory wrapping the
 * superclass one.
 */
package subscription2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.feature.subscriptionmanagement.ui.SubscriptionManagementFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.fragment.flag.FragmentContextFixFlag;

import com.google.common.base.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectedFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Read from FragmentContextFixFlag when the wrapper is first built; while the base context is
   * null and this is false, getContext returns null.
   */
  public boolean contextChecked;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public boolean injectionDone = false;

  public InjectedFragment() {
    super();
  }

  public InjectedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextChecked) {
      return null;
    } else {
        initContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when an existing wrapper resolves to a different activity than
    // the one now attaching.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
      initContextWrapper();
      // Members are injected only on the first attach.
      if (!injectionDone) {
          injectionDone = true;
          ((SubscriptionManagementFragmentInjector) generatedComponent()).inject(((SubscriptionManagementFragment) this));
      }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
      // Same steps as the Activity overload, but without the same-activity check.
      initContextWrapper();
      if (!injectionDone) {
          injectionDone = true;
          ((SubscriptionManagementFragmentInjector) generatedComponent()).inject(((SubscriptionManagementFragment) this));
      }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment instead of the inflater's plain
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only on the first build, so it is not refreshed on later attaches.
            contextChecked = FragmentContextFixFlag.isFragmentContextFixDisabled(super.getContext());
        }
    }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field: the outer test skips the lock once the manager
    // is set, and the inner test stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) { componentManager = new FragmentComponentManager(this); }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,  super.getDefaultViewModelProviderFactory());
  }
}
