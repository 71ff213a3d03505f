/*
 * Base fragment that hooks Hilt injection into attachment and gives the fragment a wrapped
 * context. Both onAttach overloads build the FragmentContextWrapper through initContextWrapper. On
 * the first attach only, they take the lazily created FragmentComponentManager's component as a
 * LabelTemplateEntryPoint and inject. getContext and onGetLayoutInflater hand out contexts wrapped
 * for this fragment, and the default ViewModel factory goes through Hilt's fragment factory.
 */
package app.labeltemplate2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.flag.FragmentContextFixFlag;

import com.zaldavan.otter.mobile.feature.printer.screen.LabelTemplateFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LabelTemplateFragmentBase extends Fragment
    implements GeneratedComponentManager {
  /**
   * Built once by initContextWrapper and reused afterwards; onAttach(Activity) also reads it to
   * detect a second attach.
   */
  public ViewComponentManager.FragmentContextWrapper fragmentWrapper;

  /** Value of the fragment context fix flag, read when the wrapper is created. */
  public boolean contextFixApplied;

  /**
   * Volatile for the double-checked creation in generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injecting, so the two onAttach overloads together inject at most once per instance.
   */
  public boolean injected = false;

  public LabelTemplateFragmentBase() {}

  /**
   * @param layoutId The layout identifier to inflate.
   * @see Fragment#Fragment(int)
   */
  public LabelTemplateFragmentBase(int layoutId) {
    super(layoutId);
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A fragment must not be attached again to a different activity.
    ViewComponentManager.FragmentContextWrapper wrapper = fragmentWrapper;
    // Passes on the first attach, when there is no wrapper yet, or when the existing wrapper's
    // activity is the same one; otherwise it fails with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context!"
            + " Hilt Fragments should not be retained.");

    // Runs on every attach, but builds the wrapper only the first time.
    initContextWrapper();
    if (!injected) {
      injected = true;
      LabelTemplateEntryPoint entryPoint = (LabelTemplateEntryPoint) generatedComponent();
      // Fails fast if this base is not a LabelTemplateFragment.
      LabelTemplateFragment fragment = (LabelTemplateFragment) this;
      entryPoint.injectLabelTemplateFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      LabelTemplateEntryPoint entryPoint = (LabelTemplateEntryPoint) generatedComponent();
      // Fails fast if this base is not a LabelTemplateFragment.
      LabelTemplateFragment fragment = (LabelTemplateFragment) this;
      entryPoint.injectLabelTemplateFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflate views with a context wrapped for this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Context getContext() {
    // Without a base context, return null unless the flag is set.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    // Otherwise the same wrapper instance is returned on every call once it exists.
    initContextWrapper();
    return fragmentWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called from both onAttach overloads and from getContext. The null check turns later calls into
   * no-ops, so contextFixApplied keeps the value read on the first call.
   */
  public final void initContextWrapper() {
    if (fragmentWrapper == null) {
      fragmentWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentContextFixFlag.isFragmentContextFixDisabled(super.getContext());
    }
  }
}
