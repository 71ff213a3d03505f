/*
 * Hilt base for a fragment. It lazily creates one FragmentComponentManager and wraps the
 * fragment's context in a FragmentContextWrapper. On attach it casts the generated component to
 * SpacingFragmentInjector and injects once. Each onAttach overload calls ensureContextWrapper
 * before inject, so the wrapper exists when injection runs. getContext and onGetLayoutInflater
 * then hand that wrapper to callers and to inflated views.
 */
package app.printer.spacing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.otter.mobile.feature.printer.screen.template.spacing.TemplateSpacingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSpacingFragment extends Fragment implements GeneratedComponentManager
{
   /**
    * Volatile so that the unlocked read in generatedComponent sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object lock = new Object();
   /**
    * Stays true after the first inject, so a second onAttach call does not inject again.
    */
   public boolean injected = false;

   /**
    * Comes from the Hilt flag. When it is true, getContext keeps returning the wrapper even after
    * super.getContext() turns null.
    */
   public boolean hasActivityContext;

   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   public HiltSpacingFragment()
   {
   }

   public HiltSpacingFragment(int contentLayoutId)
   {
      super(contentLayoutId);
   }

   @Override
   public final Context getContext()
   {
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
      // Double-checked locking: the outer check skips the lock once the manager is set, and the
      // inner check stops two threads from each creating a manager.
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

   public final void ensureContextWrapper()
   {
      if (contextWrapper == null)
      {
         // Created only on the first call that finds no wrapper, and reused by later attaches.
         contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   protected void inject()
   {
      if (!injected)
      {
         injected = true;
         SpacingFragmentInjector injector = (SpacingFragmentInjector)generatedComponent();
         // The entry point takes no argument; the cast still checks the concrete fragment type.
         TemplateSpacingFragment fragment = (TemplateSpacingFragment)this;
         injector.inject();
      }
   }

   @Override public final void onAttach(Context context)
   {
      // super.onAttach(context) may itself call onAttach(Activity), so both overloads can run for
      // one attach; the null check and the injected flag keep that to one wrapper and one
      // injection.
      super.onAttach(context);
      ensureContextWrapper();
      inject();
   }

   @Override
   public final void onAttach(Activity activity)
   {
      super.onAttach(activity);
      // Throws IllegalStateException when the existing wrapper belongs to another activity, as
      // happens when an instance is reattached to a new host.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
               "onAttach called multiple times with different Context! " +
               "Hilt Fragments should not be retained.");
      ensureContextWrapper();
      inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
   {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a fragment wrapper lets views inflated here reach this
      // fragment's component through their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
