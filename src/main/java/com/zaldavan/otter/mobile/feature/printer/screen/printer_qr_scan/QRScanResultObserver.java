/*
 * Reacts to the scan screen's two LiveData streams, with the branch fixed by the constructor that
 * built it. For a scanned barcode it shows the confirming overlay and maps the barcode box from
 * image to preview coordinates. When the box's centre falls in the reticle, it beeps, unbinds the
 * camera, shows the validating state and passes the barcode to a BarcodeAcceptedAction. For a
 * registration result it handles only failure: it tracks the error and navigates to the QR scan
 * tutorial with the error message. The barcode branch reads the presenter's scan controller, whose
 * binding and camera binder are null after onTearDown.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.transform.CoordinateTransform;

import app.barcode.ScannedBarcode;
import app.barcode.reticle.ReticleAspectRatio;
import app.barcode.reticle.ReticleState;
import app.callback.BarcodeAcceptedAction;
import app.printer.bind.PrinterScanEvents;
import app.scanner.CameraPreviewBinder;
import app.scanner.QrScanFragmentManager;
import app.raltedex.PrinterPairTrackRepository;
import ui.binding.PrinterQrScanBinding;

import android.graphics.Matrix;
import android.view.View;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.camera.view.PreviewView;
import androidx.camera.view.transform.OutputTransform;
import androidx.lifecycle.Observer;

import com.zaldavan.android.widget.barcode.BarcodeOverlay;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public final class QRScanResultObserver implements Observer {

    // 0 observes scanned barcodes, 1 observes printer registration results
    public final int type;
    public final PrinterQRScanPresenter presenter;
    public final PrinterQRScanFragmentArgs arguments;
    public final PrinterQRScanState state;
    // Stream id of the most recent beep, so it can be stopped before the next one plays
    private int beepStreamId;

    /**
     * Argument order (presenter, arguments, state) selects type 1, the registration-result branch.
     */
    public QRScanResultObserver(
            PrinterQRScanPresenter presenter,
            PrinterQRScanFragmentArgs arguments,
            PrinterQRScanState state) {
        this.type = 1;
        this.presenter = presenter;
        this.arguments = arguments;
        this.state = state;
    }

    @Override
    public final void onChanged(Object value) {
        PrinterQRScanPresenter presenter = this.presenter;
        // Any type other than 0 takes the default branch; the two constructors set only 0 or 1.
        switch (type) {
            case 0:
                {
                    PrinterQRScanState state = this.state;
                    PrinterQRScanFragmentArgs arguments = this.arguments;
                    PrinterScanEvents.ScanEvent event = (PrinterScanEvents.ScanEvent) value;
                    ScannedBarcode barcode = event.barcode();
                    OutputTransform imageTransform = event.imageTransform();
                    // Built before the checks but run only at the end, once the barcode is found
                    // to be centred.
                    BarcodeAcceptedAction onBarcodeAccepted = new BarcodeAcceptedAction(presenter, state, event, arguments, 2);
                    QrScanFragmentManager scanController = presenter.scanController;
                    PrinterQrScanBinding binding = scanController.binding;
                    // After onTearDown the binding is null, so the event is reported and dropped
                    // without touching the view.
                    if (binding == null) {
                        QrScanFragmentManager.reportMissingBinding();
                    } else {
                        Rect boundingBox = barcode.barcode.getBoundingBox();
                        // A barcode with no bounding box is ignored: no overlay change, beep or
                        // acceptance.
                        if (boundingBox != null) {
                            float barcodeWidth = boundingBox.width();
                            BarcodeOverlay overlay = binding.barcodeOverlay;
                            overlay.setToBarcodeConfirmingState(barcodeWidth);
                            PreviewView previewView = scanController.binding.previewView;
                            OutputTransform outputTransform = previewView.getOutputTransform();
                            // Starts true, so when the preview has no output transform yet or the
                            // mapping throws IllegalStateException, the barcode is treated as
                            // centred and accepted.
                            boolean inCenter = true;
                            if (outputTransform != null) {
                                // Maps from the analysed image's coordinates to the preview
                                // view's, so the box can be compared with the on-screen reticle.
                                CoordinateTransform coordinateTransform = new CoordinateTransform(imageTransform, outputTransform);
                                int viewWidth = previewView.getWidth();
                                int viewHeight = previewView.getHeight();
                                ReticleAspectRatio reticle = overlay.reticleAspectRatio;
                                try {
                                    RectF barcodeBox = new RectF(boundingBox);
                                    coordinateTransform.mapRect(barcodeBox);
                                    RectF viewRect = new RectF(0.0F, 0.0F, viewWidth, viewHeight);
                                    RectF reticleRect = new RectF();
                                    reticle.computeRect(viewRect, reticleRect);
                                    // Only the box's centre must lie in the reticle. Example: a
                                    // mapped box from (100, 200) to (300, 400) has its centre at
                                    // (200, 300), which a reticle from (150, 250) to (450, 550)
                                    // contains, so inCenter is true even though the box extends
                                    // past the reticle's top-left corner.
                                    boolean contains = reticleRect.contains(barcodeBox.centerX(), barcodeBox.centerY());
                                    Timber.Forest forest = Timber.Forest;
                                    forest.tag("BarcodeOverlay");
                                    forest.v("Barcode Bounding Box: %s vs Reticle at: %s | In Center? %b", barcodeBox, reticleRect, contains);
                                    inCenter = contains;
                                } catch (IllegalStateException exception) {
                                    Timber.Forest forest = Timber.Forest;
                                    forest.tag("BarcodeOverlay");
                                    forest.e(exception, "isBarcodeInCenter error");
                                }
                            } else {
                                Timber.Forest forest = Timber.Forest;
                                forest.tag("BarcodeOverlay");
                                forest.d("isBarcodeInCenter error - cannot get previewTransform");
                            }
                            if (inCenter) {
                                // Stops the previous beep, then plays the sound at 0.15 volume on
                                // both channels with priority 0, no loop and normal rate, keeping
                                // the new stream id for the next stop.
                                scanController.soundPool.stop(beepStreamId);
                                beepStreamId = scanController.soundPool.play(scanController.soundId, 0.15F, 0.15F, 0, 0, 1.0F);
                                CameraPreviewBinder cameraBinder = scanController.cameraBinder;
                                if (cameraBinder == null) {
                                    QrScanFragmentManager.reportMissingBinding();
                                } else {
                                    // Takes the first camera provider the binder emits, switches
                                    // to the main thread and unbinds all camera use cases if a
                                    // provider is present, so frames stop once a barcode is
                                    // accepted.
                                    cameraBinder.analysisEvents.take(1L).observeOn(AndroidSchedulers.mainThread()).subscribe(provider -> provider.ifPresent(ProcessCameraProvider::unbindAll));
                                }
                                PrinterQrScanBinding currentBinding = scanController.binding;
                                if (currentBinding == null) {
                                    QrScanFragmentManager.reportMissingBinding();
                                } else {
                                    ReticleState validating = ReticleState.VALIDATING;
                                    BarcodeOverlay currentOverlay = currentBinding.barcodeOverlay;
                                    // Refreshes the reticle only when its state actually changes.
                                    if (validating != currentOverlay.scanState) {
                                        currentOverlay.scanState = validating;
                                        currentOverlay.refreshReticle();
                                    }
                                    // The progress indicator shows while the code is validated.
                                    scanController.binding.progressIndicator.setVisibility(View.VISIBLE);
                                    scanController.binding.scanStatusChip.setText(R.string.text_chip_scan_barcode_validating_code);
                                }
                                onBarcodeAccepted.accept(barcode);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Successful results do nothing in this branch.
                    PrinterQRScanState.RegistrationResult result = (PrinterQRScanState.RegistrationResult) value;
                    if (!result.isSuccessful()) {
                        Timber.Forest forest = Timber.Forest;
                        forest.tag("PrinterQRScanPresenter");
                        forest.d("Failed to register printer");
                        PrinterPairTrackRepository analytics = presenter.analytics;
                        PrinterQRScanState state = this.state;
                        // Labels the connection path from the state's bluetoothFallback flag and
                        // records a failed camera scan with the printer's serial number.
                        analytics.trackNumberScanned(state.bluetoothFallback ? "BLUETOOTH-TO-WiFi" : "Wi-Fi", "camera",
                                result.serialNumber(), "printer_number_error", false);
                        String facilityId = arguments.getFacilityId();
                        int errorMessageResId = result.getErrorMessageResId();
                        boolean bluetoothFallback = state.bluetoothFallback;
                        boolean printerConnected = state.printerConnected;
                        // Navigates to the tutorial with the facility, the result's error message
                        // resource and the two connection flags, taking the flags from the state
                        // rather than from the arguments.
                        QRScanTutorialAction action =
                                new QRScanTutorialAction(facilityId, errorMessageResId, bluetoothFallback, printerConnected);
                        presenter.navigator.navigate(action);
                    }
                    return;
                }
        }
    }

    /**
     * Argument order (presenter, state, arguments) selects type 0, the scanned-barcode branch.
     */
    public QRScanResultObserver(
            PrinterQRScanPresenter presenter,
            PrinterQRScanState state,
            PrinterQRScanFragmentArgs arguments) {
        this.type = 0;
        this.presenter = presenter;
        this.state = state;
        this.arguments = arguments;
    }
}
