package app.callback;

import android.text.TextUtils;

import app.barcode.ScannedBarcode;
import app.printer.bind.PrinterScanEvents;
import app.printer.state.CloudPrinterModels;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterModelSelectorAction;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanFragmentArgs;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanPresenter;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanState;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterRegisterResult;

import java.util.function.Consumer;

/**
 * A barcode the screen accepted: a QR text that names printer models opens the model selector for
 * the printer (the text before a comma is its name); a text that names none is a failed
 * registration (printer_qrcode_invalid), which the registration observer sends to the tutorial.
 */
public final class BarcodeAcceptedAction implements Consumer<ScannedBarcode> {
  public final PrinterQRScanPresenter presenter;
  public final PrinterQRScanState state;
  public final PrinterScanEvents.ScanEvent event;
  public final PrinterQRScanFragmentArgs arguments;
  public final int kind;

  public BarcodeAcceptedAction(PrinterQRScanPresenter presenter, PrinterQRScanState state,
      PrinterScanEvents.ScanEvent event, PrinterQRScanFragmentArgs arguments, int kind) {
    this.presenter = presenter;
    this.state = state;
    this.event = event;
    this.arguments = arguments;
    this.kind = kind;
  }

  @Override
  public void accept(ScannedBarcode scanned) {
    String scannedText = scanned.barcode.getRawValue();
    CloudPrinterModel[] printerModels;
    // Empty text names no models and reports nothing.
    if (TextUtils.isEmpty(scannedText)) {
      printerModels = new CloudPrinterModel[] {};
    } else {
      printerModels = CloudPrinterModels.parseCloudModels(scannedText);
      if (printerModels.length == 0) {
        state.registrationResults.setValue(new PrinterRegisterResult(scannedText));
      }
    }
    if (printerModels.length != 0) {
      String deviceCode = scannedText;
      // Without the Bluetooth-to-Wi-Fi pairing the first "BT-" is no part of the printer's code.
      if (!presenter.fallbackEnabled) {
        deviceCode = deviceCode.replaceFirst("BT-", "");
      }
      presenter.analytics.trackNumberScanned(
          state.bluetoothFallback ? "BLUETOOTH-TO-WiFi" : "Wi-Fi", "camera", deviceCode, "", true);
      String deviceId = deviceCode.contains(",") ? deviceCode.split(",")[0] : deviceCode;
      presenter.navigator.navigate(new PrinterModelSelectorAction(PrinterBrand.OTTER,
          arguments.getFacilityId(), deviceId, presenter.gson.toJson(printerModels),
          state.bluetoothFallback, state.printerConnected));
    }
  }
}
