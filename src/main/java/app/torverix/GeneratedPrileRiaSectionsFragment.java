/*
 * The fragment's getContext and its layout inflater hand out a Hilt FragmentContextWrapper instead
 * of the raw context, so views and lookups resolve through the fragment's component. Both
 * onAttach(Context) and the older onAttach(Activity) build that wrapper and inject at most once,
 * guarded by the injected flag. The Activity overload also checks that a second attach comes from
 * the same activity. generatedComponent creates the FragmentComponentManager under a lock on first
 * use.
 */
package app.torverix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

/**
 * Base for PrileRiaSectionsFragment. Wraps the context once, creates the component manager
 * lazily, and injects once on attach.
 */
public abstract class GeneratedPrileRiaSectionsFragment extends Fragment implements
        dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built by ensureContext from the first base context and reused afterwards; it stays null
     * until that first build.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Set from Hilt's FragmentGetContextFix flag. When true, getContext still returns the wrapper
     * while the base context is null.
     */
    public boolean contextChecked;

    public GeneratedPrileRiaSectionsFragment() {
        super();
    }
    /**
     * Passes a layout id to Fragment, which inflates it in the default onCreateView.
     */
    public GeneratedPrileRiaSectionsFragment(final int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While the base context is null, the wrapper is returned only if contextChecked is true,
        // which happens when the fix flag reports itself disabled. Otherwise this returns null, as
        // a plain Fragment would.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void ensureContext() {
        // Only the first call builds the wrapper, so later calls keep the original one;
        // onAttach(Activity) relies on this to compare activities.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Read once, from the same base context used to build the wrapper.
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so injected ViewModels receive their dependencies
        // and other ViewModels fall back to it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            // The first call to generatedComponent builds the component manager.
            PrileRiaSectionsComponent injectable = (PrileRiaSectionsComponent) generatedComponent();
            // The cast throws ClassCastException unless this is a PrileRiaSectionsFragment.
            PrileRiaSectionsFragment injectableFragment = (PrileRiaSectionsFragment) this;
            injectable.injectFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If a wrapper exists from an earlier attach, its activity must be this one. A retained
        // fragment reattached to a new activity fails here with IllegalStateException.
        Preconditions.checkState(wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            PrileRiaSectionsComponent injectable = (PrileRiaSectionsComponent) generatedComponent();
            PrileRiaSectionsFragment injectableFragment = (PrileRiaSectionsFragment) this;
            injectable.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the inflater's settings but swaps in a Hilt wrapper, so views
        // inflated for this fragment see its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
