package app.printer.bind;

import android.hardware.usb.UsbDevice;

import com.zaldavan.android.print.PrinterModel;

import java.util.function.Predicate;

/**
 * Matches a supported printer model against an attached USB device by the model's USB product id.
 * The caller has already checked the device's vendor id.
 */
public final class UsbPrinterMatcher implements Predicate<PrinterModel> {
  public final UsbDevice usbDevice;

  public UsbPrinterMatcher(UsbDevice usbDevice) {
    this.usbDevice = usbDevice;
  }

  @Override
  public boolean test(PrinterModel printerModel) {
    return printerModel.vendorUSBProductId() == usbDevice.getProductId();
  }
}
