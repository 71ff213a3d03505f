/*
 * Holds the six views of a QR-scan screen, handed in by a caller that has already found them. Five
 * alias fields (toolbar, previewView, barcodeOverlay, progressIndicator, scanStatusChip) carry the
 * names PrinterQrScanBinding uses for the same kinds of view, and view repeats the root. Code
 * written against either naming can therefore use this binding. Nothing here looks views up or
 * inflates a layout.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zaldavan.android.widget.barcode.BarcodeOverlay;

/**
 * View binding of layout/screen_qr_scan: the root and the views the screen reads, looked up by id.
 */
public final class QrScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final BarcodeOverlay cameraBarcodeOverlay;

  @NonNull
  public final PreviewView cameraPreviewQrScan;

  @NonNull
  public final Chip chipBarcodeHint;

  @NonNull
  public final LinearProgressIndicator progressVerification;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final BarcodeOverlay barcodeOverlay;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final Chip scanStatusChip;

  @NonNull
  public final ConstraintLayout view;

  public QrScanBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appBar, @NonNull BarcodeOverlay cameraBarcodeOverlay, @NonNull PreviewView cameraPreviewQrScan, @NonNull Chip chipBarcodeHint, @NonNull LinearProgressIndicator progressVerification) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cameraBarcodeOverlay = cameraBarcodeOverlay;
    this.cameraPreviewQrScan = cameraPreviewQrScan;
    this.chipBarcodeHint = chipBarcodeHint;
    this.progressVerification = progressVerification;
    // Each alias reads a field assigned just above, so it must stay after those assignments. For
    // example, toolbar and appBar are one MaterialToolbar, and a menu set on either shows on both.
    this.toolbar = this.appBar;
    this.previewView = this.cameraPreviewQrScan;
    this.barcodeOverlay = this.cameraBarcodeOverlay;
    this.progressIndicator = this.progressVerification;
    this.scanStatusChip = this.chipBarcodeHint;
    // view is the same ConstraintLayout as rootView and as the layout getRoot returns.
    this.view = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
