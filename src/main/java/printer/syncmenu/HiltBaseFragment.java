/*
 * Base fragment that creates a dependency component lazily and injects the sync-menu template
 * fragment when it is first attached. Both onAttach overloads call initContext to wrap the host
 * context in a FragmentContextWrapper, then inject only if no injection has happened yet, casting
 * the component to SyncMenuTemplateInjector and this to SyncMenuTemplateFragment. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups and inflated views resolve through the
 * fragment's component.
 */
package printer.syncmenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.otter.mobile.printermenu.syncmenu.SyncMenuTemplateFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends com.zaldavan.internal.android.arch.ViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set before injecting so later attaches skip injection; nothing here resets it, so an
     * instance is injected at most once.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * volatile together with componentLock gives double-checked locking in generatedComponent: the
     * first caller creates the manager, and later callers read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Before attach there is no context unless the context fix is disabled
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            // Otherwise the wrapper is built on first use and returned in place of the base
            // context.
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory wraps the default one so view models with injected constructors can be
        // created for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, factory);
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
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((SyncMenuTemplateInjector) generatedComponent()).injectFragment((SyncMenuTemplateFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component-aware wrapper so views it inflates can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContext() {
        // Runs its body once; later calls keep the first wrapper, which lets the Activity overload
        // detect a second attach to a different activity.
        if (contextWrapper == null) {
            final Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper exists from an earlier attach whose activity
        // is not the one now passed in.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!injected) {
            injected = true;
            ((SyncMenuTemplateInjector) generatedComponent()).injectFragment((SyncMenuTemplateFragment) this);
        }
    }
}
