/*
 * Binds the views of the QR scan layout to typed fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the toolbar, barcode overlay, camera preview, status
 * chip and progress indicator by id under that root. A binding is built only when all five views
 * are found; otherwise the first missing one stops the lookup with a NullPointerException that
 * names its resource. getRoot returns the root that the binding was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valrerio.otter_merchant.R;
import com.zaldavan.android.widget.barcode.BarcodeOverlay;

/**
 * View binding of layout/screen_qr_scan: the root and the views the screen reads, looked up by id.
 */
public class PrinterQrScanBinding implements ViewBinding, BindingScope {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final BarcodeOverlay barcodeOverlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Chip scanStatusChip;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  public PrinterQrScanBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull BarcodeOverlay barcodeOverlay, @NonNull PreviewView previewView, @NonNull Chip scanStatusChip, @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.barcodeOverlay = barcodeOverlay;
    this.previewView = previewView;
    this.scanStatusChip = scanStatusChip;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static PrinterQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs; the
    // parent still supplies layout params, and the root is added to it on the next line only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.screen_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterQrScanBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing view is named in the message.
    int id;
    // Each failed lookup breaks out of this block past the return, reaching the exception below
    // with id still set to the missing view's id.
    missingId: {
      // Lookups run in this order, so if both app_bar and chip_barcode_hint are missing, the
      // message names app_bar.
      id = R.id.app_bar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.camera_barcode_overlay;
      BarcodeOverlay barcodeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (barcodeOverlay == null) {
        break missingId;
      }

      id = R.id.camera_preview_qr_scan;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.chip_barcode_hint;
      Chip scanStatusChip = ViewBindings.findChildViewById(rootView, id);
      if (scanStatusChip == null) {
        break missingId;
      }

      id = R.id.progress_verification;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new PrinterQrScanBinding((ConstraintLayout) rootView, toolbar, barcodeOverlay, previewView, scanStatusChip, progressIndicator);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
