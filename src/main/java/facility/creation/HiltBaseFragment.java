/*
 * Base for FacilityCreationFragment that lazily creates a Hilt FragmentComponentManager and wraps
 * the fragment's context and layout inflater so they resolve through the component. It injects the
 * fragment on first attach. getDefaultViewModelProviderFactory sends view model creation through
 * Hilt's fragment factory.
 */
package facility.creation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.facilitycreation.FacilityCreationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<VB extends ViewBinding>
    extends ViewBindingFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager = null;
  public final Object componentLock = new Object();
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextReady;
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before the first attach there is nothing to wrap, and null is returned. Once contextReady is
    // true, the wrapper built earlier keeps being returned even when the base context is gone.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Returns the generated component. */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two threads racing past the first check build only one
        // manager.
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
    initContextWrapper();
    // Both onAttach overloads can run for one attach, and this flag makes injection happen once.
    // The cast below means any subclass other than FacilityCreationFragment throws
    // ClassCastException here.
    if (!injected) {
      injected = true;
      ((FacilityCreationFragmentInjector) generatedComponent()).inject(((FacilityCreationFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }

  public final void initContextWrapper() {
    // Built once from the first attached context and reused afterwards, which is why
    // onAttach(Activity) insists that a later attach come from the same activity.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager
                .findActivity(
                    wrapper)
            == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FacilityCreationFragmentInjector) generatedComponent()).inject(((FacilityCreationFragment) this));
    }
  }
}
