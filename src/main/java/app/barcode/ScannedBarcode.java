package app.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

/** A barcode ML Kit found in a camera frame. */
public final class ScannedBarcode {
  public final Barcode barcode;

  public ScannedBarcode(Barcode barcode) {
    this.barcode = barcode;
  }
}
