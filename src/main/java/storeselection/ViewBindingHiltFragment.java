/*
 * Base fragment that adds Hilt injection to a view-binding fragment. On the first attach it wraps
 * the host context in a FragmentContextWrapper, lazily creates a FragmentComponentManager, and
 * passes this fragment, cast to StoreSelectionFragment, to FragmentInjector once. After that,
 * getContext, the layout inflater and the default view model factory all go through Hilt's wrapper
 * and factories, so the wrapper must exist before getContext can return it.
 */
package storeselection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.onboarding.storeselection.StoreSelectionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;


/** Wrapper class around {@link ViewBindingFragment} to inject fields. */
public abstract class ViewBindingHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>implements GeneratedComponentManager
{
    public boolean isHiltContext;

    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext()
    {
        // Returns null only while there is no host context and the flag recorded by
        // ensureContextWrapper is false. Otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !isHiltContext)
        {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Throws IllegalStateException if an existing wrapper belongs to a different activity,
        // which happens when this same instance is attached to a new host.
        com.google.common.base.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        // The flag makes injection run once per instance, since both onAttach overloads may run
        // during a single attach. The cast throws ClassCastException for a subclass that is not
        // StoreSelectionFragment.
        if (!injected)
        {
            injected = true;
            ((FragmentInjector)generatedComponent()).inject((StoreSelectionFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected)
        {
            injected = true;
            ((FragmentInjector)generatedComponent()).inject((StoreSelectionFragment)this);
        }
    }

    public final void ensureContextWrapper()
    {
        if (contextWrapper == null)
        {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from each creating one.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
