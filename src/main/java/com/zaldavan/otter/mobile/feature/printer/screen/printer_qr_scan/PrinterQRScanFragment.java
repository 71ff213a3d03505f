/*
 * Sets up the QR scan screen and builds its view binding. onFirstAttach creates a scan-scoped
 * ComponentApi from the activity's CloudPrintDependencies and builds a PrinterQRScanComponent with
 * it and this fragment. It obtains the presenter, null-checks the permission requestor, and stores
 * the ConfigStore in featureFlags. createBinding requires five child views in a fixed order and
 * returns a QrScanBinding, or throws naming the first one missing.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.QrScanBinding;

import app.di5.CloudPrintDependencies;

import com.zaldavan.android.widget.barcode.BarcodeOverlay;
import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valrerio.otter_merchant.R;

import dagger.internal.Preconditions;

import app.di7.ComponentApi;

import belnovel.ConfigStore;
import dagger.hilt.EntryPoints;

/**
 * Fragment for QR Code scanning and extracting serial number for a printer
 */
public final class PrinterQRScanFragment extends ViewBindingFragment {

  /**
   * Stays null until onFirstAttach assigns it, so anything that reads it must run after that
   * method.
   */
  public ConfigStore featureFlags;

  @Override
  public void onFirstAttach() {
    CloudPrintDependencies appComponent =
        (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
    // A new scan scope is created on each call, and the component and the fragment's own null
    // check both read from this same instance.
    ComponentApi scanScope = ComponentApi.Factory.instance.create(appComponent);

    PrinterQRScanComponent printerQRScanComponent =
        new PrinterQRScanComponent(appComponent, scanScope, this);

    // Getting the presenter runs SwitchingProvider case 0, which also creates the attach workflow,
    // the barcode scanner and the sound pool, and loads the beep sound.
    PrinterQRScanPresenter viewModel = printerQRScanComponent.viewModelProvider.get();

    // Only verifies that the scope can supply a permission requestor, which throws
    // NullPointerException if it is null. The value is not kept.
    Preconditions.checkNotNullFromComponent(scanScope.getPermissionRequestor());
    ConfigStore configStore = appComponent.getLogger();
    Preconditions.checkNotNullFromComponent(configStore);
    // The ConfigStore is assigned only after the presenter and the null checks have succeeded, so
    // an exception above leaves featureFlags null.
    this.featureFlags = configStore;
  }

  /**
   * id is set before each lookup, so the first view missing from screen_qr_scan is the one named
   * in the exception, and the ones after it are not checked.
   */
  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
    View rootView = inflater.inflate(R.layout.screen_qr_scan, viewGroup, false);
    int id = R.id.app_bar;
    MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
    if (appBar != null) {
      id = R.id.camera_barcode_overlay;
      BarcodeOverlay cameraBarcodeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraBarcodeOverlay != null) {
        id = R.id.camera_preview_qr_scan;
        PreviewView cameraPreviewQrScan = ViewBindings.findChildViewById(rootView, id);
        if (cameraPreviewQrScan != null) {
          id = R.id.chip_barcode_hint;
          Chip chipBarcodeHint = ViewBindings.findChildViewById(rootView, id);
          if (chipBarcodeHint != null) {
            id = R.id.progress_verification;
            LinearProgressIndicator progressVerification = ViewBindings.findChildViewById(rootView, id);
            if (progressVerification != null) {
              return new QrScanBinding(
                  (ConstraintLayout) rootView,
                  appBar,
                  cameraBarcodeOverlay,
                  cameraPreviewQrScan,
                  chipBarcodeHint,
                  progressVerification);
            }
          }
        }
      }
    }
    // Runs only after a lookup returned null, and it turns the remaining id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
