/*
 * Keeps the printer QR scan screen's state for its presenter: the navigation arguments, the time
 * of the last scan, two connection flags copied from those arguments, and the LiveData streams the
 * presenter observes for scanned barcodes and registration results.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan;

import android.os.Bundle;

import app.printer.bind.PrinterScanEvents;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import androidx.lifecycle.MutableLiveData;

import java.time.Instant;

import org.immutables.value.Value;

public final class PrinterQRScanState extends LifecycleViewModel {

  public PrinterQRScanFragmentArgs arguments;
  public Instant scanTime = Instant.EPOCH;
  public boolean bluetoothFallback = false;
  public boolean printerConnected = false;
  public final MutableLiveData<PrinterScanEvents.ScanEvent> scanResults = new MutableLiveData<>();
  public final MutableLiveData<RegistrationResult> registrationResults = new MutableLiveData<>();

  @Override
  public final void bindArguments(Bundle arguments, boolean isRestored) {
    // Only a non-null bundle with isRestored true loads the arguments and flags; otherwise they
    // keep their current values, which start as null and false.
    if (arguments != null && isRestored) {
      this.arguments = PrinterQRScanFragmentArgs.fromBundle(arguments);
      bluetoothFallback = this.arguments.getBluetoothFallback();
      printerConnected = this.arguments.getPrinterNetworkConnected();
    }
  }

  @Value.Immutable(builder = false, copy = false)
  @Value.Style(allParameters = true)
  public interface RegistrationResult {
    boolean isSuccessful();

    int getErrorMessageResId();

    String serialNumber();
  }
}
