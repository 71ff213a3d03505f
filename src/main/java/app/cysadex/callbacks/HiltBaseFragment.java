/*
 * Base fragment that builds a FragmentComponentManager on first use, wraps the fragment's context
 * and injects the fragment through CysaDexFragmentComponent when it first attaches. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so inflated views see the component-aware
 * context. Both onAttach overloads call the superclass first, so super.getContext() is already set
 * when the wrapper is built. The wrapper and the injected flag are set once and never cleared.
 */
package app.cysadex.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.phonesignin.cysadex.CysaDexFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

/**
 * @see ViewBindingFragment
 */
public abstract class HiltBaseFragment<VB extends ViewBinding> extends
        ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * The component manager, created on first use.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used to guardedly create componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Whether the fragment has been injected.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // disableGetContextFix is only set in initContextWrapper. Before the first attach it is
        // false, so a detached fragment returns null. If a wrapper exists and the fix is disabled,
        // the old wrapper is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built on one thread visible
        // to others, and the lock ensures only one is built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // Both onAttach overloads inject, and this flag limits injection to once. The cast fails
        // for any subclass that is not a CysaDexFragment.
        if (!injected) {
            injected = true;
            ((CysaDexFragmentComponent) generatedComponent()).injectCysaDexFragment((CysaDexFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The superclass inflater is cloned with the wrapped context, so views inflated through it
        // can reach the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Whether the fix for returning null in {@link #getContext()} is disabled.
     */
    public boolean disableGetContextFix;
    /**
     * Holder for the context wrapper to avoid creating multiple ones.
     */
    public ContextWrapper contextWrapper;

    public final void initContextWrapper() {
        // Built from super.getContext(), bypassing the override above; the fix flag is read from
        // the same base context at the same moment.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a second attach, the activity found inside the existing wrapper must be the new
        // activity; a fragment reattached to a different activity fails this check.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CysaDexFragmentComponent) generatedComponent()).injectCysaDexFragment((CysaDexFragment) this);
        }
    }

}
