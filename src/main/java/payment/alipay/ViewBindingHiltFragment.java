/*
 * Base view-binding fragment wired into Hilt. It lazily creates a FragmentComponentManager under
 * double-checked locking, wraps the host context in a Hilt FragmentContextWrapper on first attach,
 * and injects itself once as an AlipayCallbackFragment. Both onAttach overloads run the same
 * wrap-then-inject steps guarded by injected. getContext returns the wrapper, and inflaters are
 * cloned onto a wrapper so inflated views see the fragment's Hilt context.
 */
package payment.alipay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.common.base.Preconditions;
import app.fragment.flag.FragmentContextFixFlag;
import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.payment.alipaycallback.AlipayCallbackFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ViewBindingHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
    implements GeneratedComponentManager {
  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContext;

  // Component holder is volatile for double-checked locking
  public volatile FragmentComponentManager componentManager;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // While detached this returns null unless FragmentContextFixFlag disabled the fix; that flag
    // is only read when the wrapper is built, so before the first build this path always returns
    // null.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // After the wrapper exists, the injected flag limits injection to the first attach, and later
    // attaches reuse the component already created.
    ensureContextWrapper();
    // Simply injects the fragment
    if (!injected) {
      // Set before injecting. The casts below throw ClassCastException unless this is an
      // AlipayCallbackFragment and the component implements AlipayCallbackInjector.
      injected = true;
      ((AlipayCallbackInjector) generatedComponent()).inject((AlipayCallbackFragment) (Object) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper of its own context, so views it inflates get that
    // wrapper as their context.
    ContextWrapper clone = (ContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this);
    return baseLayoutInflater.cloneInContext(clone);
  }

  public void ensureContextWrapper() {
    // Built once, and the flag is read only at that point; later attaches keep both, which is why
    // the deprecated onAttach checks the activity.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentContextFixFlag.isFragmentContextFixDisabled(super.getContext());
    }
  }

  /** @deprecated Use {@link #onAttach(Context)} instead. */
  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, when there is no wrapper yet, or on a re-attach to the activity
    // the wrapper resolves to; a different activity makes checkState throw IllegalStateException.
    boolean isInheritedInjectable = (contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity);
    Preconditions.checkState(
        isInheritedInjectable,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Simply injects the fragment
    if (!injected) {
      injected = true;
      ((AlipayCallbackInjector) generatedComponent()).inject((AlipayCallbackFragment) (Object) this);
    }
  }

}
