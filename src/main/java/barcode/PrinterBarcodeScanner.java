package barcode;

import app.printer.bind.PrinterScanEvents;

import com.google.mlkit.vision.barcode.BarcodeScanner;

/** The QR scan screen's frame analyzer over the ML Kit scanner its component builds. */
public final class PrinterBarcodeScanner extends PrinterScanEvents {
  public PrinterBarcodeScanner(BarcodeScanner scanner) {
    super(scanner);
  }
}
