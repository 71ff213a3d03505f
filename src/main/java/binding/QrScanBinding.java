/*
 * Is a PrinterQrScanBinding under another type name, with no fields or methods of its own.
 */
package binding;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zaldavan.android.widget.barcode.BarcodeOverlay;
import ui.binding.PrinterQrScanBinding;

/** The QR scan screen's binding as its fragment builds it (layout/screen_qr_scan). */
public final class QrScanBinding extends PrinterQrScanBinding {
  /**
   * Passes the root, toolbar, overlay, camera preview, status chip and progress bar to the
   * superclass unchanged and in the same order.
   */
  public QrScanBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull BarcodeOverlay barcodeOverlay, @NonNull PreviewView previewView, @NonNull Chip scanStatusChip, @NonNull LinearProgressIndicator progressIndicator) {
    super(rootView, toolbar, barcodeOverlay, previewView, scanStatusChip, progressIndicator);
  }
}
