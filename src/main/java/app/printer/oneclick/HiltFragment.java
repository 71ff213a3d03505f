/*
 * Base fragment that wires dependency injection into its subclass. It wraps the host context so
 * getContext and inflated views see a component-aware context, and builds the fragment's component
 * lazily under a lock. It injects once, on the first attach. Both onAttach overloads call
 * initContextWrapper before requesting the component, so the wrapper exists by the time injection
 * runs.
 */
package app.printer.oneclick;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.find_wifi_failed.OneClickFindWifiFailedFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.fragment.flag.FragmentContextFixFlag;
import com.google.common.base.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Abstract class for plugging in the dagger components into the Fragment.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created on the first attach or getContext call and then reused; onAttach(Activity) checks
     * its activity to catch reattachment to a different host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from a flag read on the base context; when true, getContext returns the wrapper instead
     * of null.
     */
    public boolean componentReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Keeps injection to one run per instance, whichever onAttach overload comes first.
     */
    public boolean injected = false;

    public HiltFragment() {
        super();
        this.componentLock = new Object();
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag off, null is returned rather than building a wrapper
        // around a missing context.
        if (super.getContext() == null && !componentReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            componentReady = FragmentContextFixFlag.isFragmentContextFixDisabled(super.getContext());
        }
    }

    /**
     * Sets up the context wrapper and injects the fragment the first time it is attached.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // The flag is set before injecting, so a later onAttach call skips injection.
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // This cast requires the concrete subclass to be OneClickFindWifiFailedFragment; any
            // other subclass fails here with ClassCastException.
            OneClickFindWifiFailedFragment fragment = (OneClickFindWifiFailedFragment) this;
            component.injectOneClickFindWifiFailedFragment();
        }
    }

    /**
     * Sets up the context wrapper and injects the fragment the first time it is attached.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper was created for a different
        // activity than the one now attaching.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            OneClickFindWifiFailedFragment fragment = (OneClickFindWifiFailedFragment) this;
            component.injectOneClickFindWifiFailedFragment();
        }
    }

    /**
     * Here we intercept making a copy of the inflater so that we can pass it our
     * {@link ViewComponentManager.FragmentContextWrapper} to ensure our context is available to
     * inflated views.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
