/*
 * Hilt-style base for the template preview fragment, extending Fragment directly and accepting an
 * optional content layout id. It lazily builds one component manager and wraps the host context
 * for getContext and for layout inflation. On first attach it casts the component to
 * TemplatePreviewInjector and calls inject4. For a live fragment, attach must happen before
 * getContext can return a wrapper.
 */
package app.templatepreview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.flag.FragmentContextFixFlag;

import dagger.hilt.internal.Preconditions;

import com.zaldavan.otter.mobile.feature.printer.screen.template.preview.TemplatePreviewFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TemplatePreviewFragmentBase extends Fragment
    implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * True when the context-fix flag is disabled. In that case getContext keeps returning the cached
   * wrapper after the host context is gone.
   */
  public boolean injectedContextReady;

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Passes the layout id to Fragment, which inflates it as this fragment's view.
   */
  public TemplatePreviewFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public TemplatePreviewFragmentBase() {}

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injectedContextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The cast requires the manager to return a FragmentContextWrapper; otherwise the first call
      // throws ClassCastException.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContextReady =
          FragmentContextFixFlag.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper cached from an earlier attach must resolve to this same activity, or the state
    // check fails with the retained-fragment message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Each cast throws if the component or the subclass is not the expected type. inject4 takes
      // no fragment argument.
      TemplatePreviewInjector injector = (TemplatePreviewInjector) generatedComponent();
      TemplatePreviewFragment fragment = (TemplatePreviewFragment) this;
      injector.inject4();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Prevents a second injection when both onAttach overloads run for one attach.
    if (!injected) {
      injected = true;
      TemplatePreviewInjector injector = (TemplatePreviewInjector) generatedComponent();
      TemplatePreviewFragment fragment = (TemplatePreviewFragment) this;
      injector.inject4();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
