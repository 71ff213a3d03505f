/*
 * Shows the printer QR-scan tutorial screen with a serial-number input. On first attach it gets
 * its dependencies from the activity's CloudPrintDependencies entry point and a ComponentApi built
 * from it, null-checks each one and keeps it in a public field. createBinding inflates the layout
 * and requires eight child views before it builds a TextInputFormBinding. The view-model factory
 * reads the stored fields to build PrinterSerialNumberModel, so onFirstAttach has to run before
 * the first view model is requested, or those field reads throw NullPointerException.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan_tutorial;

import app.analytics.AnalyticsTracker;
import app.di5.CloudPrintDependencies;
import app.di7.ComponentApi;
import app.di7.ServiceComponent;
import app.model.Property;
import app.network.UnifiedApiClient;
import app.printer.qrscantutorial.PrinterQRScanTutorialViewModelFactory;
import app.printer.qrscantutorial.PrinterSerialNumberModel;
import app.printer.qrscantutorial.PrinterSerialNumberPresenter;
import app.print.workflow.PrinterAttachWorkflow;
import print.queue.api.StationQueueService;
import belnovel.ConfigStore;
import ui.binding.TextInputFormBinding;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.valrerio.otter_merchant.R;

import java.util.Optional;

import no.PrinterPollingProperty;
import java.util.Objects;
import dagger.hilt.EntryPoints;

public final class PrinterQRScanTutorialFragment extends ViewBindingFragment {
  /**
   * These six fields stay null until onFirstAttach assigns them, and the view-model factory below
   * reads every one of them.
   */
  public ConfigStore settings;
  public AnalyticsTracker printerConfig;
  public UnifiedApiClient primaryRepository;
  public UnifiedApiClient secondaryRepository;
  /**
   * Empty when the component offers no StationQueueService; in that case the factory passes null
   * to PrinterAttachWorkflow.create.
   */
  public Optional<StationQueueService> optionalDevice;
  public Gson gson;

  @Override
  public final void onFirstAttach() {
    // The entry point is looked up on the host activity, so requireActivity throws
    // IllegalStateException if the fragment is not attached yet.
    CloudPrintDependencies component = (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
    // This ComponentApi is later cast to ServiceComponent to reach analytics, so the created
    // object must implement that interface or the cast throws ClassCastException.
    ComponentApi componentApi = ComponentApi.Factory.instance.create(component);
    PrinterSerialNumberPresenter viewModel = new PrinterQRScanTutorialViewModelFactory(component, componentApi, this).viewModel.get();
    ConfigStore logger = component.getLogger();
    // Each dependency is null-checked before it is stored, so a missing one fails here at attach
    // time rather than later inside the view-model factory.
    Objects.requireNonNull(logger);
    this.settings = logger;
    AnalyticsTracker printerConfig = ((ServiceComponent) componentApi).getAnalytics();
    Objects.requireNonNull(printerConfig);
    this.printerConfig = printerConfig;
    UnifiedApiClient callbackScheduler = component.getCallbackScheduler();
    Objects.requireNonNull(callbackScheduler);
    this.primaryRepository = callbackScheduler;
    UnifiedApiClient backgroundScheduler = component.getBackgroundScheduler();
    Objects.requireNonNull(backgroundScheduler);
    this.secondaryRepository = backgroundScheduler;
    Optional<StationQueueService> optionalDevice = component.getOptionalDevice();
    Objects.requireNonNull(optionalDevice);
    this.optionalDevice = optionalDevice;
    Gson gson = component.getGson();
    Objects.requireNonNull(gson);
    this.gson = gson;
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // attachToRoot is false, so the parent only supplies layout parameters and the inflated view
    // is not added to it here.
    View root = layoutInflater.inflate(R.layout.fragment_printer_qr_scan_tutorial, viewGroup, false);
    // id2 is set to each ID just before its lookup, so when a lookup returns null, id2 still holds
    // that ID for the error message. For example, if app_bar and button_next exist but
    // edit_text_serial_number does not, the exception names edit_text_serial_number and no later
    // ID is looked up.
    int id2 = R.id.app_bar;
    MaterialToolbar appBar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.app_bar);
    if (appBar != null) {
      id2 = R.id.button_next;
      Button buttonNext = (Button) ViewBindings.findChildViewById(root, R.id.button_next);
      if (buttonNext != null) {
        id2 = R.id.edit_text_serial_number;
        TextInputEditText editTextSerialNumber = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.edit_text_serial_number);
        if (editTextSerialNumber != null) {
          id2 = R.id.image_view_primary;
          // image_view_primary must exist for the binding to be built, although the binding does
          // not receive it.
          ImageView imageViewPrimary = (ImageView) ViewBindings.findChildViewById(root, R.id.image_view_primary);
          if (imageViewPrimary != null) {
            id2 = R.id.serial_number;
            TextInputLayout levelList = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.serial_number);
            if (levelList != null) {
              id2 = R.id.text_view_notice;
              TextView textViewNotice = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_notice);
              if (textViewNotice != null) {
                id2 = R.id.text_view_primary;
                TextView textViewPrimary = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_primary);
                if (textViewPrimary != null) {
                  id2 = R.id.text_view_secondary;
                  TextView textViewSecondary = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_secondary);
                  if (textViewSecondary != null) {
                    // The root cast requires the layout's top view to be a ConstraintLayout.
                    return new TextInputFormBinding((ConstraintLayout) root, appBar, buttonNext, editTextSerialNumber, levelList, textViewNotice, textViewPrimary, textViewSecondary);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the ID into its full
    // package:type/entry name for the message.
    String resourceName = root.getResources().getResourceName(id2);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return new ViewModelProvider.Factory() {
      @Override
      public final 
      <T extends ViewModel> T create(Class<T> cls) {
        ViewModel svm;
        // Only PrinterSerialNumberModel is built here; any other class goes to the interface's
        // default create and ends in an exception.
        if (cls == PrinterSerialNumberModel.class) {
          PrinterQRScanTutorialFragment printerQRScanTutorialFragment = PrinterQRScanTutorialFragment.this;
          ConfigStore keyValueStore = printerQRScanTutorialFragment.settings;
          // Reads the configured maximum number of stations per printer as a Long property.
          Property<Long> maxPrinters = keyValueStore.observeLong(PrinterPollingProperty.MAX_SUPPORTED_STATIONS_PER_PRINTER);
          // The Long value is narrowed with a plain int cast, so a value such as 4 passes
          // unchanged but one above Integer.MAX_VALUE would wrap, and a null value makes longValue
          // throw. The tracker's sink must be an analytics.Analytics for its cast to succeed.
          PrinterAttachWorkflow.create(printerQRScanTutorialFragment.primaryRepository, printerQRScanTutorialFragment.secondaryRepository, printerQRScanTutorialFragment.optionalDevice.orElse(null), (analytics.Analytics) printerQRScanTutorialFragment.printerConfig.getSink(), (int) maxPrinters.getValue().longValue());
          // The model itself takes only the config store and the Gson instance.
          svm = new PrinterSerialNumberModel(printerQRScanTutorialFragment.settings, printerQRScanTutorialFragment.gson);
        } else {
          svm = ViewModelProvider.Factory.super.create(cls);
          throw null;
        }
        // This unchecked cast is reached only in the PrinterSerialNumberModel branch, so the
        // object returned matches T.
        return (T) svm;
      }
    };
  }
}
