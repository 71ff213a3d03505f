/*
 * Base class for the payment screen that joins a view-binding fragment to Hilt. It lazily builds a
 * fragment component, wraps the host context so lookups reach that component, and injects the
 * concrete PaymentFragment once on attach. Both onAttach overloads share the injected flag, and
 * getContext, onGetLayoutInflater and the view model factory all route through the component.
 */
package payment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.payment.payment.PaymentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPaymentFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
                                                             implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the double-checked lock in generatedComponent hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone; set
     * in initContext from a Hilt flag.
     */
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Returns null before attach or after detach, unless contextReady says to keep serving the
        // wrapper.
        if (context != null || contextReady) {
            initContext();
            return contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models get their dependencies from this fragment's
        // component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

    /**
     * Builds the wrapper only on the first call, so later calls from getContext and both onAttach
     * overloads keep that first wrapper.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails if a wrapper already exists for a different activity, which happens when the same
        // fragment instance is attached to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        // The injected flag limits injection to one run even if both onAttach overloads fire; the
        // cast requires this instance to be a PaymentFragment.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                            .inject((PaymentFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                            .inject((PaymentFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so views inflated for this fragment can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
