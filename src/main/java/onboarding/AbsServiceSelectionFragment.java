/*
 * Attaches the onboarding service selection screen to Hilt. Each onAttach wraps the attached
 * context, then injects the fragment once through the component that generatedComponent builds on
 * first use and casts to OnboardingFragmentInjector. getContext and the inflater from
 * onGetLayoutInflater both hand out that wrapper instead of the activity context. The wrapper can
 * only be built once the fragment has a base context.
 */
package onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.onboarding.serviceselection.ServiceSelectionFragment;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the onboarding service selection screen, with VB as the binding type passed to ViewBindingFragment.
 */
public abstract class AbsServiceSelectionFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager
{
    /**
     * Volatile so the unlocked first check in generatedComponent never sees a half-built manager;
     * lock guards its single creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injecting, so the two onAttach overloads, which may both run on one attach,
     * inject only once.
     */
    public boolean injected = false;

    public boolean hasActivityContext;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public AbsServiceSelectionFragment()
    {
    }

    @Override
    public final Context getContext()
    {
        // Once detached, the base context is null; the wrapper from attach is still returned when
        // hasActivityContext is true, and null otherwise.
        if (super.getContext() == null && !hasActivityContext)
        {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent()
    {
        if (componentManager == null)
        {
            synchronized (lock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    /**
     * Clones the inflater in a context wrapper around this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment's wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper()
    {
        if (contextWrapper == null)
        {
            // super.getContext() must be non-null here. Both onAttach overloads call this after
            // super.onAttach, and getContext reaches it with a null base only when
            // hasActivityContext is true, which means the wrapper already exists.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject()
    {
        if (!injected)
        {
            // The cast to ServiceSelectionFragment fails unless the concrete subclass is that
            // fragment.
            injected = true;
            ((OnboardingFragmentInjector) generatedComponent()).injectServiceSelectionFragment((ServiceSelectionFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity, or the check
        // fails; a first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
