/*
 * Supplies dependency-injection plumbing to a view-binding fragment. On attach it wraps the host
 * context in a Hilt fragment context wrapper, builds the fragment component under a lock, and
 * injects the concrete fragment at most once through SyncStoreInfoInjector. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups made through them reach the
 * fragment's component. getDefaultViewModelProviderFactory routes view models through Hilt's
 * factory.
 */
package app.onboarding.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo.SyncStoreInfoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SyncStoreInfoBaseFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
  /**
   * True when the get-context fix flag is disabled. In that case getContext keeps returning the
   * wrapper even after the base context has become null.
   */
  public boolean hasContext;
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager generatedComponent;
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public final Object componentLock = new Object();
  /**
   * Shared by both onAttach overloads, so whichever runs first performs the injection.
   */
  public boolean injected = false;

  public SyncStoreInfoBaseFragment() {
  }

  @Override
  public final Context getContext() {
    // Before attach, when there is no base context and the flag is not set, this returns null
    // instead of wrapping a null context.
    if (super.getContext() == null && !this.hasContext) {
      return null;
    }
    ensureContext();
    return this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The unlocked check avoids taking componentLock on every call, and
    // the locked recheck stops two threads from each creating a manager.
    if (this.generatedComponent == null) {
      synchronized (this.componentLock) {
        if (this.generatedComponent == null) {
          this.generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return this.generatedComponent.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (this.injected) {
      return;
    }
    // Set before injecting. The injector call that follows casts this object to
    // SyncStoreInfoFragment, so any other subclass throws ClassCastException.
    this.injected = true;
    ((SyncStoreInfoInjector) generatedComponent()).inject((SyncStoreInfoFragment) this);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater into a wrapper context so that views inflated for this fragment can
    // reach its component.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  public final void ensureContext() {
    if (this.contextWrapper == null) {
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
    boolean sameActivity = true;
    // A wrapper built for one activity must not serve another. A fragment reattached to a
    // different activity fails checkState with IllegalStateException.
    if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
      sameActivity = false;
    }
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (this.injected) {
      return;
    }
    this.injected = true;
    ((SyncStoreInfoInjector) generatedComponent()).inject((SyncStoreInfoFragment) this);
  }
}
