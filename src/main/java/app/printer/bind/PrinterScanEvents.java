package app.printer.bind;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.transform.ImageProxyTransformFactory;
import androidx.camera.view.transform.OutputTransform;

import app.barcode.ScannedBarcode;
import app.scanner.BarcodeResultHandler;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

/**
 * The camera's frame analyzer on the QR scan screen: each frame goes to ML Kit, and every barcode
 * it finds goes, with the frame's transform, to the handler the presenter sets while its view lives.
 */
public class PrinterScanEvents implements ImageAnalysis.Analyzer {
  public final BarcodeScanner scanner;
  public BarcodeResultHandler barcodeHandler;

  public PrinterScanEvents(BarcodeScanner scanner) {
    this.scanner = scanner;
  }

  @Override
  @androidx.camera.core.ExperimentalGetImage
  public void analyze(@NonNull ImageProxy image) {
    OutputTransform transform = new ImageProxyTransformFactory().getOutputTransform(image);
    scanner.process(InputImage.fromMediaImage(image.getImage(), image.getImageInfo().getRotationDegrees()))
        .addOnSuccessListener(barcodes -> {
          for (Barcode barcode : barcodes) {
            onBarcode(barcode, transform);
          }
        })
        .addOnCompleteListener(task -> image.close());
  }

  /** A barcode found in a frame; dropped when no view is there to show it. */
  @SuppressWarnings("unchecked")
  public void onBarcode(Barcode barcode, OutputTransform imageTransform) {
    BarcodeResultHandler handler = barcodeHandler;
    if (handler != null) {
      handler.resultConsumer.accept(new ScanEvent(new ScannedBarcode(barcode), imageTransform));
    }
  }

  /** A barcode and the transform of the frame it was found in. */
  public static final class ScanEvent {
    public final ScannedBarcode barcode;
    public final OutputTransform imageTransform;

    public ScanEvent(ScannedBarcode barcode, OutputTransform imageTransform) {
      this.barcode = barcode;
      this.imageTransform = imageTransform;
    }

    public ScannedBarcode barcode() {
      return barcode;
    }

    public OutputTransform imageTransform() {
      return imageTransform;
    }
  }
}
