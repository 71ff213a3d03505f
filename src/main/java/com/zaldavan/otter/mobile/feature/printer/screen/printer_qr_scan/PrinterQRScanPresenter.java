/*
 * Runs the printer QR scan screen around a QrScanFragmentManager built in the constructor, which
 * holds the view binding, the camera binder, the sound and the permission requestor. presentLegacy
 * must run after the state's arguments are loaded. It darkens the status bar, wires the toolbar,
 * binds the camera preview, asks for camera permissions, installs a barcode handler on the shared
 * scan events object and subscribes two result observers to the state. onTearDown reverses these
 * steps, restoring the status bar color captured at construction and clearing the references
 * presentLegacy set.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan;

import android.media.SoundPool;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsTracker;
import app.callback.ScanResultCallback;
import app.callback.TaskDispatcher;
import app.dispatch.CleanupRunnable;
import app.facilities.ClickDispatcher;
import app.orderdetails.buttons.DispatchConsumer;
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

import y.l_2;
import y.n_2;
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
   * This is null until presentLegacy runs; onTearDown disposes it only when it is set.
   */
  public io.reactivex.rxjava3.disposables.a_2 disposable;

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
    // StatusBarState reads the current status bar color right away, so the presenter has to be
    // built while the fragment is attached to its activity; requireActivity throws
    // IllegalStateException otherwise.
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
    PrinterQRScanFragment fragment = (PrinterQRScanFragment) view;
    PrinterQRScanState state = (PrinterQRScanState) viewModel;
    PrinterQrScanBinding scope = (PrinterQrScanBinding) viewBinding;
    CleanupRunnable cleanup = new CleanupRunnable(16, state);
    // The cleanup bound to the state is kept in this disposable so that onTearDown can dispose it
    // when the screen ends.
    disposable = new io.reactivex.rxjava3.disposables.a_2(0, cleanup);

    // The status bar switches to blackSurface for the camera screen; onTearDown restores the color
    // saved in statusBarState.
    statusBarState.fragment.requireActivity().getWindow().setStatusBarColor(
        statusBarState.fragment.requireContext().getColor(R.color.blackSurface));

    ClickDispatcher navigationClickListener = new ClickDispatcher(9, this);
    scope.toolbar.setNavigationOnClickListener(navigationClickListener);

    // Only PrinterQRScanState.bindArguments sets arguments, and only for a non-null bundle with
    // isRestored true; otherwise this throws NullPointerException with the given message.
    Objects.requireNonNull(state.arguments, "Arguments is not preloaded.");
    PrinterQRScanFragmentArgs arguments = state.arguments;
    arguments.getFacilityId();

    DispatchConsumer cameraCallback = new DispatchConsumer(2, this);
    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
    // The binding goes to scanController first because the preview callback, the permission
    // callback and the barcode handler below all reach it through scanController.
    scanController.binding = scope;
    LinkedHashSet<l_2> cameraFilters = new LinkedHashSet<>();
    cameraFilters.add(new a0.i0_2(1));
    n_2 cameraSelector = new n_2(cameraFilters);
    TaskDispatcher previewCallback = new TaskDispatcher(2, scanController, scope);
    PreviewView previewView = scope.previewView;
    Lifecycle.Event destroyEvent = Lifecycle.Event.ON_DESTROY;
    scanController.cameraBinder = new CameraPreviewBinder(
        cameraSelector, cameraCallback, previewView, previewCallback, viewLifecycleOwner, destroyEvent);

    // The dialog asks for scanController's required permissions. It has its own title and
    // explanation for the first request and for the denied case, plus continue, not-now and
    // settings buttons. The answer goes to permissionCallback together with scanController and the
    // binding.
    PermissionInquiry.Builder inquiryBuilder = new PermissionInquiry.Builder();
    ImmutableList requiredPermissions = QrScanFragmentManager.REQUIRED_PERMISSIONS;
    inquiryBuilder.permissions.h(requiredPermissions);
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
    // binding is the scope set above, so the handler is null only when the view binding passed in
    // was null.
    BarcodeResultHandler barcodeHandler =
        binding == null ? null : new BarcodeResultHandler(binding, scanResultCallback);
    this.scanEvents.barcodeHandler = barcodeHandler;

    // The argument order picks each observer's role: (state, arguments) handles scan events, and
    // (arguments, state) handles registration results.
    state.scanResults.observe(scopeProvider, new QRScanResultObserver(this, state, arguments));
    state.registrationResults.observe(
        scopeProvider,
        new QRScanResultObserver(this, arguments, state)
    );
  }

  @Override
  public final void onTearDown() {
    io.reactivex.rxjava3.disposables.Disposable currentDisposable = disposable;
    if (currentDisposable != null) {
      currentDisposable.a();
    }
    statusBarState.fragment.requireActivity().getWindow().setStatusBarColor(
        statusBarState.originalStatusBarColor);
    BaseTransientBottomBar snackbar = scanController.snackbarHolder.snackbar;
    if (snackbar != null) {
      snackbar.b(3);
    }
    // Once these are cleared, later observer callbacks find a null binding or binder and report it
    // instead of touching the destroyed view. The shared scan events object also loses this
    // screen's handler.
    scanController.binding = null;
    scanController.cameraBinder = null;
    this.scanEvents.barcodeHandler = null;
  }

  /**
   * Keeps the fragment and the status bar color it had when the presenter was built, so teardown
   * can put that color back.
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
