/*
 * When the camera permission answer comes back with every permission granted, binds the camera
 * preview through the scan controller's binder, or reports a missing binding when that binder is
 * not set.
 */
package app.permission;

import app.scanner.CameraPreviewBinder;
import app.scanner.QrScanFragmentManager;

import ui.binding.PrinterQrScanBinding;

/** The camera permission's answer on the QR scan screen: granted, the camera starts. */
public final class PermissionResultCallback implements PermissionResultsListener {
  public final int kind;
  public final QrScanFragmentManager scanController;
  public final PrinterQrScanBinding binding;

  public PermissionResultCallback(int kind, QrScanFragmentManager scanController, PrinterQrScanBinding binding) {
    this.kind = kind;
    this.scanController = scanController;
    this.binding = binding;
  }

  @Override
  public void onResults(PermissionsSummary summary) {
    // If any permission was refused, nothing happens.
    if (summary.allGranted()) {
      CameraPreviewBinder cameraBinder = scanController.cameraBinder;
      // With no binder set, nothing is bound.
      if (cameraBinder == null) {
        QrScanFragmentManager.reportMissingBinding();
      } else {
        cameraBinder.bind();
      }
    }
  }
}
