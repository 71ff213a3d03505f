/*
 * Fragment base that connects a Hilt fragment component to the Android lifecycle. On attach it
 * wraps the host context once, creates a FragmentComponentManager lazily under a lock, casts the
 * generated component to FragmentInjector and calls inject2 at most once. getContext returns that
 * wrapper, and onGetLayoutInflater clones the inflater into a wrapped context. The Activity form
 * of onAttach also checks that a later attach uses the same activity the wrapper was built from.
 */
package app.di2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.otter.mobile.feature.printer.screen.template.variables.TemplateVariablesFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager
{
    /**
     * Built by initContextWrapper and then reused; null until something first calls that method.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Captured along with the wrapper; when true, getContext does not return null for a fragment
     * that has no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Monitor used only while creating the component manager; both constructors set it because it
     * is final.
     */
    public final Object componentManagerLock;
    /**
     * Set true and never reset, so each instance is injected at most once, whichever onAttach
     * runs.
     */
    public boolean injected;

    public HiltFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Passes the layout resource through to the Fragment constructor.
     */
    public HiltFragment(final int layoutId) {
        super(layoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    // initialize context wrapper global variable
    public final void initContextWrapper() {
        // The null check ties the wrapper and the flag to the first context seen, and later
        // attaches reuse them.
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, (Fragment)this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {

        // Return null while detached, unless the context fix is disabled
        if ((super.getContext() == null) && !this.disableGetContextFix) {
            return null;
        }
        // Past the detached check, callers get the wrapper and never the raw host context.
        this.initContextWrapper();
        return (Context)this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory((Fragment) this, super.getDefaultViewModelProviderFactory());
    }

    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();

        // inject only once
        if (!this.injected) {
            // The flag is set before inject2 runs, so an attach that re-enters during injection
            // does not inject again.
            this.injected = true;
            // The generated component must implement FragmentInjector, or this cast throws
            // ClassCastException.
            final FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            final TemplateVariablesFragment fragment = (TemplateVariablesFragment) this;
            fragmentInjector.inject2();
        }
    }

    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // A null wrapper means this is the first attach; otherwise the activity found behind the
        // wrapper must be the one now attaching.
        if (wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity((Context)wrapper) == activity) {
            sameActivity = true;
        }
        else {
            sameActivity = false;
        }
        // Fails when the fragment is attached to a different activity from the one its wrapper was
        // built from.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            final TemplateVariablesFragment fragment = (TemplateVariablesFragment) this;
            fragmentInjector.inject2();
        }
    }

    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is wrapped for this fragment, so views inflated through it get a
        // wrapped context instead of the plain inflater context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, (Fragment) this));
    }
}
