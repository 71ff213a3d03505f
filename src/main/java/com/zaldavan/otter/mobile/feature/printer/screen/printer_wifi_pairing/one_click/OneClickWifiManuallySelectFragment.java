/*
 * Backs the step where the user picks a Wi-Fi network by hand during one-click printer pairing.
 * onFirstAttach builds a ComponentApi from the activity's cloud-print dependencies and passes it
 * with the fragment to OneClickWifiManualSelectComponent to get a presenter, then checks that
 * analytics is available. The view-model factory supplies an OneClickWifiViewModel backed by a
 * repository created from the fragment's context. createBinding inflates the manual-select layout
 * and requires seven children to exist, but keeps only the toolbar and two buttons in the binding.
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

import app.di7.ComponentApi;
import app.di7.ServiceComponent;
import ui.binding.ManualSelectBinding;
import app.di5.CloudPrintDependencies;
import app.dialog2.OneClickWifiManualSelectComponent;
import app.dialog2.OneClickWifiPresenter;
import app.dialog2.OneClickWifiViewModel;
import app.raltedex.OneClickRalteDexRepository;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valrerio.otter_merchant.R;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class OneClickWifiManuallySelectFragment
    extends ViewBindingFragment {

  @Override
  public final void onFirstAttach() {
    final CloudPrintDependencies deps =
        EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
    final ComponentApi componentApi = ComponentApi.Factory.instance.create(deps);
    OneClickWifiPresenter presenter =
        new OneClickWifiManualSelectComponent(deps, componentApi, this).viewModelProvider.get();
    // The cast assumes the ComponentApi from the factory is a ServiceComponent and throws
    // ClassCastException otherwise. The analytics value is only checked for null, so a missing one
    // throws NullPointerException during attach.
    Objects.requireNonNull(((ServiceComponent) componentApi).getAnalytics());
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass == OneClickWifiViewModel.class) {
          // Each creation builds a new repository from the context at request time. requireContext
          // throws if the fragment is detached when the view model is first requested.
          final Context context = requireContext();
          final OneClickRalteDexRepository oneClickRalteDexRepository =
              new OneClickRalteDexRepository(context);
          return (T) new OneClickWifiViewModel(oneClickRalteDexRepository);
        }
        // Classes other than OneClickWifiViewModel, including its subclasses, go to the
        // interface's default create.
        return ViewModelProvider.Factory.super.create(modelClass);
      }
    };
  }

  @Override
  @NonNull
  public final ViewBinding createBinding(
      @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container) {
    // Inflated without attaching. The root must be a ConstraintLayout, or the cast when building
    // the binding throws.
    View view =
        layoutInflater.inflate(
            R.layout.fragment_printer_wifi_pairing_manually_select, container, false);
    // Id of the view being looked up, reported if it is missing.
    int missingId = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      missingId = R.id.button_go_to_wifi_settings;
      Button wifiSettingsButton =
          (Button) ViewBindings.findChildViewById(view, R.id.button_go_to_wifi_settings);
      if (wifiSettingsButton != null) {
        missingId = R.id.button_start_connecting;
        Button startConnectingButton =
            (Button) ViewBindings.findChildViewById(view, R.id.button_start_connecting);
        if (startConnectingButton != null) {
          missingId = R.id.image_view_primary;
          // The image, the progress indicator and both text views are checked only for presence.
          // They are not stored in the binding, so it gives no access to them.
          if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_primary) != null) {
            missingId = R.id.indicator;
            if ((CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.indicator)
                != null) {
              missingId = R.id.text_view_primary;
              if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_primary) != null) {
                missingId = R.id.text_view_secondary;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_secondary)
                    != null) {
                  return new ManualSelectBinding(
                      (ConstraintLayout) view, toolbar, wifiSettingsButton, startConnectingButton);
                }
              }
            }
          }
        }
      }
    }
    // missingId names the first absent view. For example, a layout with the toolbar and the Wi-Fi
    // settings button but no start-connecting button reports button_start_connecting.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
