/*
 * Base fragment that wires Hilt into ProductSelectionFragment: on first attach it casts the
 * generated component to ProductSelectionInjector and injects once. The component comes from a
 * FragmentComponentManager created lazily under a lock. The fragment's context and layout inflater
 * are wrapped with Hilt context wrappers, and view model creation goes through Hilt's default
 * factories. getContext and both onAttach overrides call initializeContext, which builds the
 * wrapper once.
 */
package app.labelselection.work;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection.ProductSelectionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.fragment.flag.FragmentContextFixFlag;
import dagger.hilt.internal.GeneratedComponentManager;
import com.google.common.base.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once from the base context; onAttach(Activity) compares its activity with the
     * activity of any later attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting so injection runs at most once, whichever onAttach overload is called
     * first.
     */
    public boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment( int contentLayoutId ) {
        super( contentLayoutId );
    }

    @Override
    public final Object generatedComponent() {
        if( this.componentManager == null ) {
            synchronized( this.componentLock ) {
                if( this.componentManager == null ) {
                    this.componentManager = new FragmentComponentManager( this );
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach( Activity activity ) {
        super.onAttach( activity );
        ViewComponentManager.FragmentContextWrapper parentContext = this.contextWrapper;
        // Reattaching is allowed only to the activity the existing wrapper was built from; another
        // activity fails this check.
        Preconditions.checkState( parentContext == null || FragmentComponentManager.findActivity( parentContext ) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        this.initializeContext();
        if( !this.injected ) {
            this.injected = true;
            ProductSelectionInjector injector = (ProductSelectionInjector)this.generatedComponent();
            // Fails fast when this base is used by any other fragment.
            ProductSelectionFragment fragment = (ProductSelectionFragment)this;
            injector.injectProductSelectionFragment();
        }
    }

    @Override
    public final void onAttach( Context context ) {
        super.onAttach( context );
        this.initializeContext();
        if( !this.injected ) {
            this.injected = true;
            ProductSelectionInjector injector = (ProductSelectionInjector)this.generatedComponent();
            // Fails fast when this base is used by any other fragment.
            ProductSelectionFragment fragment = (ProductSelectionFragment)this;
            injector.injectProductSelectionFragment();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null unless disableGetContext is true; that flag is
        // only set alongside the wrapper, so the existing wrapper is returned then.
        if( super.getContext() == null && !this.disableGetContext ) {
            return null;
        }
        this.initializeContext();
        return this.contextWrapper;
    }

    public final void initializeContext() {
        // The first call that finds no wrapper builds it from the base context and reads the flag
        // from that context; later calls keep both.
        if( this.contextWrapper == null ) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentContextFixFlag.isFragmentContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle savedInstanceState ) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater( savedInstanceState );
        // Views inflated through this inflater get a context wrapper bound to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
