package app.normezo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.normezo.NormeZoFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;

/**
 * Abstract base that wires a view-binding fragment into Hilt and injects it as NormeZoFragment;
 * subclasses must be NormeZoFragment or the cast in onAttach fails.
 */
public abstract class ViewBindingHiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB>
    implements GeneratedComponentManager {

  // Hilt context wrapper returned by getContext()
  public ViewComponentManager.FragmentContextWrapper hiltContextWrapper;

  // Whether Hilt's getContext() fix is disabled for this fragment
  public boolean contextInjected;

  // Lazily created component manager that provides the injector for
  // NormeZoFragment
  public volatile FragmentComponentManager componentManager;

  // Lock guarding the lazy creation of componentManager
  public final Object componentLock = new Object();

  // Boolean check used to ensure injection only happens once
  public boolean fragmentInjected = false;

  /**
   * Returns the generated component for NormeZoFragment, creating the
   * component manager on first use.
   *
   * @return The generated component used to inject NormeZoFragment.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later callers skip the lock, and the second
    // check keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Simple access if it already exists
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned with a Hilt context wrapper so views inflated for this fragment see
    // this fragment through their context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Built only once. It reads super.getContext() because getContext() here calls this method, so
   * calling it would recurse.
   */
  public final void initComponentManager() {
    if (hiltContextWrapper == null) {
      Context context = super.getContext();
      hiltContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the Hilt context wrapper, or null while the fragment has no context
   * and the getContext() fix is not disabled.
   */
  @Override
  public final Context getContext() {
    // While detached, null is returned unless the fix is disabled, in which case the wrapper built
    // earlier is still handed out.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initComponentManager();
    return hiltContextWrapper;
  }

  /**
   * The lifecycle method called when the Fragment is first attached to
   * interact with the Activity. */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on first attach, when no wrapper exists yet, or when re-attached to the
    // activity the existing wrapper was built on.
    Preconditions.checkState(
        hiltContextWrapper == null
            || FragmentComponentManager.findActivity(hiltContextWrapper)
                == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initComponentManager();
    // Either onAttach overload may run; setting the flag before injecting keeps injection to a
    // single call, even if injection throws.
    if (!fragmentInjected) {
      fragmentInjected = true;
      ((NormeZoFragmentInjector) generatedComponent()).injectFragment(((NormeZoFragment) this));
    }
  }

  /**
   * Context-based variant of onAttach; injects the NormeZoFragment once.
   * @param context - Context the fragment is attached to
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!fragmentInjected) {
      fragmentInjected = true;
      ((NormeZoFragmentInjector) generatedComponent()).injectFragment(((NormeZoFragment) this));
    }
  }

  /**
   * The superclass factory is passed to DefaultViewModelFactories rather than returned directly.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
