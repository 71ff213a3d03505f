/*
 * Base fragment that connects a ViewBindingFragment to Hilt. It lazily creates one
 * FragmentComponentManager and wraps the host context, so the fragment and its layout inflater see
 * the component's context. It also runs member injection once, on the first attach.
 * generatedComponent and ensureContextWrapper are the shared lazy steps that getContext,
 * onGetLayoutInflater and both onAttach overloads rely on.
 */
package app.phonesignin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.phonesignin.phonenumberinput.PhoneNumberInputFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment<VB extends ViewBinding>
    extends ViewBindingFragment<VB> implements GeneratedComponentManager
  {

  /**
   * Volatile, so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  /**
   * Guards injection, so a second attach through either onAttach overload does not inject again.
   */
  public boolean injected = false;
  public ContextWrapper contextWrapper;


  @Override
  public final Object generatedComponent()
    {
    if (componentManager == null)
      {
      synchronized (lock)
        {
        // Checked again under the lock, so that two threads racing here create only one manager.
        if (componentManager == null)
          {
          componentManager = new FragmentComponentManager(this);
          }
        }
      }
    return componentManager.generatedComponent();
    }

  // Set when the fragment context fix is disabled for the host context
  public boolean rtl;

  public final void ensureContextWrapper()
    {
    // The wrapper is built once, and the fix flag is read at the same moment and never refreshed.
    if (contextWrapper == null)
      {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      rtl = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

  @Override
  public final Context getContext()
    {
    // Before attach, the fragment reports no context unless the fix flag is set. When the flag is
    // set, the wrapper is returned instead.
    if (super.getContext() == null && !rtl)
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
  public final void onAttach(Context context)
    {
    super.onAttach(context);
    ensureContextWrapper();
    // Injection casts this to PhoneNumberInputFragment, so any subclass attached here must be that
    // fragment.
    if (!injected)
      {
      injected = true;
      ((PhoneNumberInputInjector) generatedComponent()).inject((PhoneNumberInputFragment) this);
      }

    }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

  @Override
  public final void onAttach(Activity activity)
    {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails if a wrapper already exists for a different activity, because the wrapper and the
    // injected members are tied to the first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected)
      {
      injected = true;
      ((PhoneNumberInputInjector) generatedComponent()).inject((PhoneNumberInputFragment) this);
      }

    }

  }
