/*
 * Drives the printer QR scan screen. presentLegacy recolours the status bar, wires the toolbar
 * back button and sets up a binder for the back-camera preview. It then requests the scanner's
 * required permissions and hooks a barcode handler and two LiveData observers onto the scan state.
 * presentLegacy fills the QrScanFragmentManager's binding and camera binder and the scan events'
 * barcode handler; onTearDown clears all three, restores the saved status bar colour, dismisses
 * any snackbar and resets the state's scan time through a disposable. getExecutor and getAnalyzer
 * hand the frame executor and the scan events object to the camera analysis side.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan;

import android.media.SoundPool;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsTracker;
import app.callback.ScanResultCallback;
import android.view.View;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import camera.CameraConfig;
import device.ValueSupplier;
import io.reactivex.rxjava3.disposables.Disposable;
import java.time.Instant;
import java.util.function.Consumer;
import timber.log.Timber;
import app.permission.PermissionInquiry;
import app.permission.PermissionRequestor;
import app.permission.PermissionResultCallback;
import app.printer.bind.PrinterScanEvents;
import app.scanner.BarcodeResultHandler;
import app.scanner.CameraPreviewBinder;
import app.scanner.QrScanFragmentManager;
import app.raltedex.PrinterPairTrackRepository;
import ui.binding.PrinterQrScanBinding;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.gson.Gson;
import com.valrerio.otter_merchant.R;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import java.util.Objects;

public final class PrinterQRScanPresenter extends ScreenPresenter {

  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
    ImmutableSet.of(R.string.printer_attach_workflow_no_stations_found,
        R.string.printer_attach_workflow_conflict);
  }

  public final Executor executor;

  public final PrinterScanEvents scanEvents;
  public final QrScanFragmentManager scanController;
  public final Gson gson;
  public final PrinterPairTrackRepository analytics;
  public final StatusBarState statusBarState;
  /**
   * Created in presentLegacy and disposed in onTearDown; disposing resets the state's scan time to
   * Instant.EPOCH.
   */
  public Disposable disposable;

  public final boolean fallbackEnabled;

  public PrinterQRScanPresenter(
      PrinterQRScanFragment fragment,
      PermissionRequestor permissionRequestor,
      AnalyticsTracker analyticsTracker,
      ExecutorService executor,
      PrinterScanEvents scanEvents,
      SoundPool soundPool,
      Gson gson,
      int soundId,
      boolean fallbackEnabled,
      PrinterPairTrackRepository analytics
  ) {
    super(fragment);
    this.executor = executor;
    this.scanEvents = scanEvents;
    this.scanController = new QrScanFragmentManager(
        fragment,
        permissionRequestor,
        analyticsTracker,
        soundPool,
        soundId
    );
    this.gson = gson;
    // StatusBarState reads the window's status bar colour now, so the fragment must already be
    // attached to an activity; requireActivity throws IllegalStateException otherwise.
    this.statusBarState = new StatusBarState(fragment);
    this.fallbackEnabled = fallbackEnabled;
    this.analytics = analytics;
  }

  @Override
  public final void presentLegacy(
      ViewBindingFragment view,
      LifecycleViewModel viewModel,
      ViewBinding viewBinding,
      AutoDisposeScope scopeProvider
  ) {
    // The casts assume the screen framework passes this screen's own fragment, state and binding
    // types; any other type throws ClassCastException.
    PrinterQRScanFragment fragment = (PrinterQRScanFragment) view;
    PrinterQRScanState state = (PrinterQRScanState) viewModel;
    PrinterQrScanBinding scope = (PrinterQrScanBinding) viewBinding;
    // Runs when onTearDown disposes it, setting the last scan time back to Instant.EPOCH for the
    // next presentation.
    Runnable cleanup = () -> state.scanTime = Instant.EPOCH;
    disposable = Disposable.fromRunnable(cleanup);

    // Paints the status bar dark for the camera screen; onTearDown puts back the colour
    // StatusBarState saved at construction.
    statusBarState.fragment.requireActivity().getWindow().setStatusBarColor(
        statusBarState.fragment.requireContext().getColor(R.color.blackSurface));

    View.OnClickListener navigationClickListener = v -> navigator.dispatchBack();
    scope.toolbar.setNavigationOnClickListener(navigationClickListener);

    // The state loads its arguments only in bindArguments when given a bundle with isRestored
    // true; otherwise this throws NullPointerException with the given message.
    Objects.requireNonNull(state.arguments, "Arguments is not preloaded.");
    PrinterQRScanFragmentArgs arguments = state.arguments;
    arguments.getFacilityId();

    ValueSupplier cameraCallback = new ValueSupplier(2, this);
    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
    // Must be set before the barcode handler below, which is built only when the controller's
    // binding is non-null.
    scanController.binding = scope;
    CameraConfig cameraSelector = new CameraConfig(new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build());
    // On camera start-up failure, logs the error and shows the controller's camera error snackbar
    // on the screen's root view.
    Consumer<Throwable> previewCallback = error -> {
      Timber.Forest.tag("QRScanFragmentManager");
      Timber.Forest.e(error, "Failed to initialize camera.");
      scanController.showCameraErrorSnackbar(scanController.fragment, scope.rootView);
    };
    PreviewView previewView = scope.previewView;
    Lifecycle.Event destroyEvent = Lifecycle.Event.ON_DESTROY;
    // Combines the back-lens selector, the preview view, the failure callback and the fragment's
    // view lifecycle owner, with ON_DESTROY as the chosen lifecycle event.
    scanController.cameraBinder = new CameraPreviewBinder(
        cameraSelector, cameraCallback, previewView, previewCallback, viewLifecycleOwner, destroyEvent);

    // Builds the permission prompt from the scanner's required permissions plus the title,
    // explanation, denied-state texts and three button labels, then hands it to the permission
    // requestor with the callback that receives the result.
    PermissionInquiry.Builder inquiryBuilder = new PermissionInquiry.Builder();
    ImmutableList requiredPermissions = QrScanFragmentManager.REQUIRED_PERMISSIONS;
    inquiryBuilder.requiredPermissions.addAll(requiredPermissions);
    inquiryBuilder.setTitle(R.string.text_dialog_permission_scan_qr_code_title);
    inquiryBuilder.setExplanation(R.string.text_dialog_permission_scan_qr_code_explanation);
    inquiryBuilder.setDeniedTitle(R.string.text_dialog_permission_denied_scan_qr_code_title);
    inquiryBuilder.setDeniedExplanation(R.string.text_dialog_permission_denied_scan_qr_code_explanation);
    inquiryBuilder.setContinueButton(R.string.printer_permission_button_continue);
    inquiryBuilder.setNotNowButton(R.string.printer_permission_button_not_now);
    inquiryBuilder.setSettingsButton(R.string.printer_permission_button_go_to_settings);
    PermissionInquiry inquiry = new PermissionInquiry(inquiryBuilder);
    PermissionResultCallback permissionCallback = new PermissionResultCallback(12, scanController, scope);
    scanController.permissionRequestor.request(inquiry, permissionCallback);

    ScanResultCallback scanResultCallback = new ScanResultCallback(5, state);
    PrinterQrScanBinding binding = scanController.binding;
    // The binding was set above, so a handler is normally built here; if it is missing, no handler
    // is built and no barcodes are handled.
    BarcodeResultHandler barcodeHandler =
        binding == null ? null : new BarcodeResultHandler(binding, scanResultCallback);
    this.scanEvents.barcodeHandler = barcodeHandler;

    // The constructor's argument order picks the observer's branch: state before arguments
    // observes scanned barcodes, and arguments before state observes registration results.
    state.scanResults.observe(scopeProvider, new QRScanResultObserver(this, state, arguments));
    state.registrationResults.observe(
        scopeProvider,
        new QRScanResultObserver(this, arguments, state)
    );
  }

  @Override
  public final void onTearDown() {
    // Null when presentLegacy never ran; otherwise disposing runs the cleanup that resets
    // scanTime.
    io.reactivex.rxjava3.disposables.Disposable currentDisposable = disposable;
    if (currentDisposable != null) {
      currentDisposable.dispose();
    }
    statusBarState.fragment.requireActivity().getWindow().setStatusBarColor(
        statusBarState.originalStatusBarColor);
    BaseTransientBottomBar snackbar = scanController.snackbarHolder.snackbar;
    if (snackbar != null) {
      snackbar.dismiss();
    }
    // Clearing these sends late barcode or camera callbacks down the reportMissingBinding paths
    // and leaves the scan events without a barcode handler.
    scanController.binding = null;
    scanController.cameraBinder = null;
    this.scanEvents.barcodeHandler = null;
  }

  /** The executor the frame analysis runs on. */
  public final Executor getExecutor() {
    return executor;
  }

  /** The camera frames' analyzer: the scan events. */
  public final ImageAnalysis.Analyzer getAnalyzer() {
    return scanEvents;
  }

  /**
   * Holds the fragment and the status bar colour read when the presenter was built, so onTearDown
   * can restore it after presentLegacy's dark colour.
   */
  public static final class StatusBarState {

    public final PrinterQRScanFragment fragment;
    public final int originalStatusBarColor;

    public StatusBarState(PrinterQRScanFragment fragment) {
      this.fragment = fragment;
      originalStatusBarColor = fragment.requireActivity().getWindow().getStatusBarColor();
    }
  }
}
