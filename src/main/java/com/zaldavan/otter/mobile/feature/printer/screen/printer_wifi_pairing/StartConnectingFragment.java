/*
 * Builds the start-connecting screen of Wi-Fi pairing. createBinding requires the toolbar, two
 * buttons, an image, a circular progress indicator and two text views. inject makes a memoized
 * connection provider from the activity, service and settings providers, then passes it with the
 * fragment and printer providers to the presenter provider. The view model factory accepts only
 * StartConnectingViewModel and builds it from the fragment's context.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing;

import lookup.ComponentLookup;

import component.ActivityComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.internal.android.arch.BindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tripleprovider.ThreeDependencyProvider;

import wifipairingdi.PairingActivityProvider;
import wifipairingdi.PairingPrinterProvider;
import wifipairingdi.PairingServiceProvider;
import wifipairingdi.PairingSettingsProvider;
import wifipairingdi.StartConnectingPresenter;
import wifipairingdi.StartConnectingViewModel;

import printerbinding.FragmentStartConnectingBinding;

import printercore.PrinterComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public final class StartConnectingFragment extends BindingFragment {
  // Looks up every required child view; the id of the first missing one is reported.
  @Override
  public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
    View view = layoutInflater.inflate(R.layout.fragment_printer_wifi_pairing_start_connecting, container, false);
    // id tracks the lookup in progress. If the indicator is missing after the earlier views were
    // found, the message names R.id.indicator.
    int id = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      id = R.id.button_go_to_wifi_settings;
      Button wifiSettingsButton = (Button) ViewBindings.findChildViewById(view, R.id.button_go_to_wifi_settings);
      if (wifiSettingsButton != null) {
        id = R.id.button_start_connecting;
        Button startConnectingButton = (Button) ViewBindings.findChildViewById(view, R.id.button_start_connecting);
        if (startConnectingButton != null) {
          id = R.id.image_view_primary;
          // image_view_primary and both text views are checked but left out of the binding.
          if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_primary) != null) {
            id = R.id.indicator;
            CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
            if (indicator != null) {
              id = R.id.text_view_primary;
              if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_primary) != null) {
                id = R.id.text_view_secondary;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_secondary) != null) {
                  // Casting the root to ConstraintLayout throws ClassCastException for any other
                  // root type.
                  return new FragmentStartConnectingBinding((ConstraintLayout) view, toolbar, wifiSettingsButton,
                          startConnectingButton, indicator);
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void inject() {
    ActivityComponent activityComponent =
            (ActivityComponent) ComponentLookup.find(requireActivity(), ActivityComponent.class);
    // The printer provider draws from the printer component; the other three providers draw from
    // the activity component.
    PrinterComponent appComponent = PrinterComponent.Creator.INSTANCE.create(activityComponent);
    InstanceFactory viewModelOwner = InstanceFactory.create(this);
    PairingPrinterProvider printerProvider = new PairingPrinterProvider(appComponent);
    PairingActivityProvider activityProvider = new PairingActivityProvider(activityComponent);
    PairingServiceProvider serviceProvider = new PairingServiceProvider(activityComponent);
    PairingSettingsProvider settingsProvider = new PairingSettingsProvider(activityComponent);
    // The connection provider is passed on as a Provider rather than resolved here. DoubleCheck
    // makes every get() on it return one shared instance.
    Provider connectionProvider = DoubleCheck.provider(
            new ThreeDependencyProvider(activityProvider, serviceProvider, settingsProvider, 10));
    // Only the presenter is built now. get() runs its provider, which receives the fragment
    // wrapper, the printer provider and the memoized connection provider.
    StartConnectingPresenter presenter = (StartConnectingPresenter) DoubleCheck.provider(
            new ThreeDependencyProvider(viewModelOwner, printerProvider, connectionProvider, 11)).get();
  }

  // Creates the view model with the fragment's context; any other class is rejected.
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // This implements Factory directly rather than NewInstanceFactory, so other classes have no
    // reflective fallback.
    return new ViewModelProvider.Factory() {
      @Override
      public final <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass != StartConnectingViewModel.class) {
          // For any other class, the interface's default create runs. If that returns, throw null
          // raises a NullPointerException.
          ViewModelProvider.Factory.super.create(modelClass);
          throw null;
        }
        // getContext() is null while the fragment is detached, and in that case the view model
        // receives null.
        return (T) new StartConnectingViewModel(StartConnectingFragment.this.getContext());
      }
    };
  }
}
