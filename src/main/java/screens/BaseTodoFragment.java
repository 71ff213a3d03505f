package screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import todo.TodoScreenInjector;

/** Hilt base of TodoTaskFragment, in the form of the tree's other Hilt fragment bases. */
public abstract class BaseTodoFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built once, on the first attach or getContext call, and kept afterwards. The check in onAttach
   * rejects a later attach to another activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;
  public boolean disableGetContextFix;
  /**
   * Volatile and guarded by componentLock, so the manager is created only once even when two
   * threads race. A thread that sees it non-null also sees it fully built.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Both onAttach overloads can run for one attach, and this flag keeps injection to one call.
   */
  public boolean injected = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With no host context, this returns null rather than a wrapper over a null context, unless
    // the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // Passes on the first attach, or when the wrapper's activity is the same one being attached
    // now.
    com.google.common.base.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  private void inject() {
    if (!injected) {
      injected = true;
      ((TodoScreenInjector) generatedComponent()).injectNothing();
    }
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      Context context = super.getContext();
      // Ties the host context to this fragment. The wrapper's activity is what the check in
      // onAttach compares against.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated through it get the wrapped context, not the bare
    // host.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
