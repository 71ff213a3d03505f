/*
 * Builds the navigation directions the printer model selector uses, with one static factory per
 * action. Each factory passes its arguments unchanged into a new object of that action's type.
 */
package app.printer.modelselect;

import androidx.annotation.NonNull;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

/** Safe Args directions of the printer model selector: one factory per action it navigates by. */
public final class PrinterModelSelectorFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, since it only holds static
   * factories.
   */
  private PrinterModelSelectorFragmentDirections() {}

  @NonNull
  public static ActionToRalteDexChecking actionToRalteDexChecking(
      @NonNull String facilityId, @NonNull String printerName, @NonNull CloudPrinterModel printerModel) {
    return new ActionToRalteDexChecking(facilityId, printerName, printerModel);
  }

  /**
   * Unlike the checking action, this action and the Wi-Fi action take the printer model first,
   * then the facility, the QR text and the bluetoothFallback flag.
   */
  @NonNull
  public static PrinterModelSelectorToRalteDexArgs actionToRalteDexModelSelector(
      @NonNull CloudPrinterModel printerModel, @NonNull String facilityId, @NonNull String qrText,
      boolean bluetoothFallback) {
    return new PrinterModelSelectorToRalteDexArgs(printerModel, facilityId, qrText, bluetoothFallback);
  }

  @NonNull
  public static ActionToOneClickWifiSelected actionToOneClickWifi(
      @NonNull CloudPrinterModel printerModel, @NonNull String facilityId, @NonNull String qrText,
      boolean bluetoothFallback) {
    return new ActionToOneClickWifiSelected(printerModel, facilityId, qrText, bluetoothFallback);
  }
}
