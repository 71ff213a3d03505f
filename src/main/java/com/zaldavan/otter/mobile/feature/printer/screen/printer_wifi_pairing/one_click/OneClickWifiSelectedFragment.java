/*
 * Drives the pairing step that shows the phone's current Wi-Fi and asks for its password.
 * onFirstAttach must run before any view model is created: it fills printerSession from the logger
 * and printerSettings from the HTTP client, and the view-model factory later passes
 * printerSettings with the context into WifiInfoCache for PrinterWifiViewModel. The same attach
 * step builds a presenter through OneClickWifiSelectedComponent and throws as soon as one of
 * several dependencies is null. createBinding inflates the password layout, checks thirteen
 * required child ids in order, and keeps the root plus five views in WifiSelectedBinding.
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

import auth.UserAccountManager;
import app.di7.ComponentApi;
import app.di7.ServiceComponent;
import belnovel.ConfigStore;
import ui.binding.WifiSelectedBinding;
import app.di5.CloudPrintDependencies;
import app.dialog2.OneClickWifiSelectedComponent;
import app.dialog2.OneClickWifiSelectedPresenter;
import app.dialog2.PrinterWifiViewModel;
import printer.wifi.WifiInfoCache;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrerio.otter_merchant.R;



import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class OneClickWifiSelectedFragment extends ViewBindingFragment {

  /**
   * Assigned in onFirstAttach from the dependencies' logger; it is null before attach.
   */
  public ConfigStore printerSession;
  /**
   * Assigned in onFirstAttach from the dependencies' HTTP client and read by the view-model
   * factory. If a PrinterWifiViewModel were created before attach, WifiInfoCache would receive
   * null.
   */
  public UserAccountManager printerSettings;

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The match uses exact class identity; other classes, subclasses included, go to the
        // interface's default create.
        if (modelClass == PrinterWifiViewModel.class) {
          final Context context = requireContext();
          // Built again for each creation, using the context at request time and whatever
          // printerSettings holds then.
          final WifiInfoCache wifiInfoCache =
              new WifiInfoCache(context, printerSettings);
          return (T) new PrinterWifiViewModel(wifiInfoCache);
        }
        return ViewModelProvider.Factory.super.create(modelClass);
      }
    };
  }

  @Override
  public final void onFirstAttach() {
    final CloudPrintDependencies deps =
        EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
    final ComponentApi componentApi = ComponentApi.Factory.instance.create(deps);
    OneClickWifiSelectedPresenter presenter =
        new OneClickWifiSelectedComponent(deps, componentApi, this).viewModelProvider.get();
    // requireNonNull returns its argument, so this line both checks and stores the logger. A null
    // logger throws NullPointerException here and leaves printerSession unset.
    printerSession = Objects.requireNonNull(deps.getLogger());
    // The following calls run in this order, and the first null value throws. For example, a null
    // callback scheduler stops attach before the HTTP client is assigned, so printerSettings stays
    // null. The cast also needs the ComponentApi to be a ServiceComponent.
    Objects.requireNonNull(((ServiceComponent) componentApi).getAnalytics());
    Objects.requireNonNull(deps.getCallbackScheduler());
    Objects.requireNonNull(deps.getBackgroundScheduler());
    Objects.requireNonNull(deps.getPrintServiceClient());
    Objects.requireNonNull(deps.getJsonMapper());
    // Only this and the logger are kept; the other values are checked and discarded.
    printerSettings = Objects.requireNonNull(deps.getHttpClient());
    Objects.requireNonNull(deps.getOptionalDevice());
  }

  @NonNull
  @Override
  public final ViewBinding createBinding(
      @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container) {
    // Inflated without attaching to the container; the root is later cast to ConstraintLayout.
    View view =
        layoutInflater.inflate(
            R.layout.fragment_printer_wifi_pairing_current_wifi_with_pwd, container, false);
    // Id of the view being looked up, reported if it is missing.
    int missingId = R.id.app_bar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.app_bar);
    if (toolbar != null) {
      missingId = R.id.button_next;
      Button nextButton = (Button) ViewBindings.findChildViewById(view, R.id.button_next);
      if (nextButton != null) {
        missingId = R.id.divider;
        // The divider is fetched as a plain View with no cast, so any view type passes the check.
        // It is not kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
          missingId = R.id.edit_text_wifi_pwd;
          TextInputEditText passwordEditText =
              (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edit_text_wifi_pwd);
          if (passwordEditText != null) {
            missingId = R.id.image_indicator;
            // The image, the progress indicator and the two text views below are checked only for
            // presence, and the binding keeps none of them.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_indicator) != null) {
              missingId = R.id.indicator;
              if ((CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.indicator)
                  != null) {
                missingId = R.id.text_primary;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_primary) != null) {
                  missingId = R.id.text_secondary;
                  if ((TextView) ViewBindings.findChildViewById(view, R.id.text_secondary) != null) {
                    missingId = R.id.text_view_current_wifi;
                    TextView currentWifiText =
                        (TextView) ViewBindings.findChildViewById(view, R.id.text_view_current_wifi);
                    if (currentWifiText != null) {
                      missingId = R.id.text_view_wifi_pwd_label;
                      // Both label views must exist but are not kept.
                      if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_wifi_pwd_label)
                          != null) {
                        missingId = R.id.text_view_wifi_ssid_label;
                        if ((TextView)
                                ViewBindings.findChildViewById(view, R.id.text_view_wifi_ssid_label)
                            != null) {
                          missingId = R.id.text_view_wifi_switch;
                          TextView switchWifiText =
                              (TextView)
                                  ViewBindings.findChildViewById(view, R.id.text_view_wifi_switch);
                          if (switchWifiText != null) {
                            missingId = R.id.wifi_pwd;
                            // The password input layout must exist, though only its inner edit
                            // text goes into the binding.
                            if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.wifi_pwd)
                                != null) {
                              // The root must be a ConstraintLayout, or this cast throws
                              // ClassCastException.
                              return new WifiSelectedBinding(
                                  (ConstraintLayout) view,
                                  toolbar,
                                  nextButton,
                                  passwordEditText,
                                  currentWifiText,
                                  switchWifiText);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // All thirteen lookups share this one exit. For example, a layout missing only the wifi_pwd
    // input layout passes twelve checks and reports wifi_pwd.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
