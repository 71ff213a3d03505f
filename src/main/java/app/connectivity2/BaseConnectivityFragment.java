/*
 * Base for a fragment that gets its dependencies from a per-fragment component: it wraps the host
 * context so that getContext, the layout inflater and the default ViewModel factory all resolve
 * through that component. The component manager is created lazily under a lock. The context
 * wrapper is built on the first attach and then kept. Injection runs once, on whichever attach
 * callback reaches it first, after the wrapper exists.
 */
package app.connectivity2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.zaldavan.otter.mobile.screen.reportconnectivity.CheckConnectivityFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class BaseConnectivityFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public ContextWrapper contextWrapper;
    /**
     * Holds the result of the getContext-fix check taken when the wrapper was built, not whether
     * injection happened; getContext reads it.
     */
    public boolean injected;
    public boolean injectionDone;

    public BaseConnectivityFragment() {
        this.lock = new Object();
        this.injectionDone = false;
    }

    public BaseConnectivityFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.lock = new Object();
        this.injectionDone = false;
    }

    /**
     * Builds the wrapper only once, so later attaches reuse it; this is why onAttach(Activity)
     * checks that the host activity has not changed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the flag was set, in which case it returns the
        // wrapper from the earlier attach.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking, so only one manager is created even if two threads race
            // here.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The component must implement ConnectivityInjector and the concrete fragment must be
            // CheckConnectivityFragment, or these casts throw ClassCastException.
            ConnectivityInjector injector = (ConnectivityInjector) this.generatedComponent();
            CheckConnectivityFragment fragment = (CheckConnectivityFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context lets views inflated by this fragment reach
        // the same component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean bl = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment re-attached to a new activity would keep the old wrapper, so a mismatch fails
        // the state check.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            bl = false;
        }
        Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ConnectivityInjector injector = (ConnectivityInjector) this.generatedComponent();
            CheckConnectivityFragment fragment = (CheckConnectivityFragment) this;
            injector.inject();
        }
    }
}
