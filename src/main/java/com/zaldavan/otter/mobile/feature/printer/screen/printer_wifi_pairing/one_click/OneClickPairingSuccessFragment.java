/*
 * Sets up the success screen shown after one-click Wi-Fi pairing. A custom view-model factory
 * builds OneClickPairingSuccessViewModel from a new repository and a BLE device scanner, both made
 * from the fragment's context. onFirstAttach gets cloud-print dependencies from the host activity
 * and feeds them, a ComponentApi and the fragment into OneClickPairingSuccessComponent to fetch a
 * presenter. createBinding inflates the success layout and returns a typed ToolbarLottieBinding
 * once all seven required children are found.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.printer5.BleDeviceScanner;
import app.di7.ComponentApi;
import ui.binding.ToolbarLottieBinding;
import app.di5.CloudPrintDependencies;
import app.dialog2.OneClickPairingPresenter;
import app.dialog2.OneClickPairingSuccessComponent;
import app.dialog2.OneClickPairingSuccessViewModel;
import app.raltedex.OneClickRalteDexRepository;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.EntryPoints;

public final class OneClickPairingSuccessFragment extends ViewBindingFragment<ToolbarLottieBinding> {

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory's create runs when a view model is requested, not when the factory is returned.
    // requireContext inside it therefore needs the fragment attached at that moment, or it throws
    // IllegalStateException.
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The match uses exact class identity, so a subclass of OneClickPairingSuccessViewModel is
        // not built here.
        if (modelClass == OneClickPairingSuccessViewModel.class) {
          final Context context = requireContext();
          final OneClickRalteDexRepository oneClickRalteDexRepository =
              new OneClickRalteDexRepository(context);
          // Each creation builds its own repository and scanner from the current context; nothing
          // is reused between calls.
          final BleDeviceScanner bleDeviceScanner = new BleDeviceScanner(context);
          return (T)
              new OneClickPairingSuccessViewModel(oneClickRalteDexRepository, bleDeviceScanner);
        }
        // Any other requested class goes to the interface's default create.
        return ViewModelProvider.Factory.super.create(modelClass);
      }
    };
  }

  @Override
  public final void onFirstAttach() {
    final CloudPrintDependencies deps =
        EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
    final ComponentApi componentApi = ComponentApi.Factory.instance.create(deps);
    // The component receives deps directly as well as the ComponentApi built from them.
    OneClickPairingPresenter presenter =
        new OneClickPairingSuccessComponent(
                deps, componentApi, OneClickPairingSuccessFragment.this)
            .presenterProvider.get();
  }

  @Override
  @NonNull
  public final ToolbarLottieBinding createBinding(
      @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container) {
    // Inflated without attaching to the container. The root must be a ConstraintLayout for the
    // cast at the return, or it throws ClassCastException.
    View view =
        layoutInflater.inflate(
            R.layout.fragment_printer_one_click_wifi_pairing_success, container, false);
    // Id of the view being looked up, reported if it is missing.
    int missingId = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      missingId = R.id.button_success;
      Button successButton = (Button) ViewBindings.findChildViewById(view, R.id.button_success);
      if (successButton != null) {
        missingId = R.id.button_test_print;
        Button testPrintButton =
            (Button) ViewBindings.findChildViewById(view, R.id.button_test_print);
        if (testPrintButton != null) {
          missingId = R.id.image_status;
          ImageView statusImage = (ImageView) ViewBindings.findChildViewById(view, R.id.image_status);
          if (statusImage != null) {
            missingId = R.id.sync_animation;
            LottieAnimationView syncAnimation =
                (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.sync_animation);
            if (syncAnimation != null) {
              missingId = R.id.text_primary;
              TextView primaryText = (TextView) ViewBindings.findChildViewById(view, R.id.text_primary);
              if (primaryText != null) {
                missingId = R.id.text_secondary;
                TextView secondaryText =
                    (TextView) ViewBindings.findChildViewById(view, R.id.text_secondary);
                if (secondaryText != null) {
                  // Every looked-up view is kept in this binding; none is checked only for
                  // presence.
                  return new ToolbarLottieBinding(
                      (ConstraintLayout) view,
                      toolbar,
                      successButton,
                      testPrintButton,
                      statusImage,
                      syncAnimation,
                      primaryText,
                      secondaryText);
                }
              }
            }
          }
        }
      }
    }
    // Example: if the toolbar and both buttons are present but image_status is absent, missingId
    // was last set to image_status, and that resource name goes into the exception message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
