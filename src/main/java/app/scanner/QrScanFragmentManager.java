/*
 * Gathers what the QR scan screen needs: its fragment, a permission requestor, analytics, and a
 * sound pool with a sound id, plus view-scoped binding and camera fields the constructor leaves
 * null. On a camera start failure it logs an analytics event and shows an indefinite snackbar
 * whose OK action navigates up. Through a shared holder it replaces any error snackbar still on
 * screen. Nested types give scan subscribers a common scope and hold that current snackbar.
 */
package app.scanner;

import android.media.SoundPool;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.navanalytics.ScreenTrackingClickListener;
import app.permission.PermissionRequestor;
import androidx.navigation.fragment.NavHostFragment;
import app.printer.bind.CategoryCapabilities;

import com.google.common.collect.ImmutableList;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.valrerio.otter_merchant.R;

import com.google.common.collect.ImmutableMap;

import timber.log.Timber;

import app.analytics.Analytics;

import ui.binding.BindingScope;
import ui.binding.PrinterQrScanBinding;

public final class QrScanFragmentManager {
  public final Fragment fragment;
  /**
   * The same object as permissionRequestor; the constructor assigns one argument to both fields.
   */
  public final PermissionRequestor scanAnalytics;
  public final AnalyticsTracker analytics;
  public final SoundPool soundPool;
  public final int soundId;

  /**
   * Not set by the constructor, so null until assigned from outside.
   */
  public BindingScope scope;
  public CameraPreviewBinder cameraPreviewBinder;
  /** The screen's binding and camera while its view lives (null after tear-down). */
  public PrinterQrScanBinding binding;
  public CameraPreviewBinder cameraBinder;
  /** Asks for the camera permission (the one the constructor takes). */
  public final PermissionRequestor permissionRequestor;

  public final QrScanFragmentManager.SnackbarHolder snackbarHolder =
      new QrScanFragmentManager.SnackbarHolder();

  public QrScanFragmentManager(
      Fragment fragment,
      PermissionRequestor scanAnalytics,
      AnalyticsTracker analytics,
      SoundPool soundPool,
      int soundId) {
    this.fragment = fragment;
    this.scanAnalytics = scanAnalytics;
    this.permissionRequestor = scanAnalytics;
    this.analytics = analytics;
    this.soundPool = soundPool;
    this.soundId = soundId;
  }

  /** A scan or camera event came when the screen's view was gone. */
  public static void reportMissingBinding() {
    logViewDetached();
  }

  public static void logViewDetached() {
    Timber.Forest forest = Timber.Forest;
    // A Timber tag applies only to the next log call, so it must come right before d().
    forest.tag("QRScanFragmentManager");
    forest.d("View is already detached.");
  }

  public final void showCameraErrorSnackbar(Fragment fragment, ConstraintLayout layout) {
    AnalyticsTracker analytics = this.analytics;
    analytics.logEvent("camera_start_failure", ImmutableMap.of());
    Snackbar snackbar =
        Snackbar.make(layout, R.string.snackbar_text_scan_barcode_camera_error, Snackbar.LENGTH_INDEFINITE);
    // Uses the fragment passed in, not the field, to find the nav controller.
    View.OnClickListener errorAction = view -> NavHostFragment.findNavController(fragment).navigateUp();
    Analytics client = analytics.getSink();
    snackbar.setAction(
        R.string.button_ok,
        new ScreenTrackingClickListener("acknowledge_camera_open_error", client, errorAction));
    // Only one error snackbar is shown at a time.
    QrScanFragmentManager.SnackbarHolder holder = snackbarHolder;
    // If the camera fails twice, for example, the first snackbar is dismissed and the holder then
    // points at the second.
    BaseTransientBottomBar previous = holder.snackbar;
    if (previous != null) {
      previous.dismiss();
    }
    holder.snackbar = snackbar;
    snackbar.show();
  }

  public static final ImmutableList cameraPermission =
      ImmutableList.of("android.permission.CAMERA");

  /** The permissions the camera scan asks for. */
  public static final ImmutableList REQUIRED_PERMISSIONS = cameraPermission;

  public static final class SnackbarHolder {
    public Snackbar snackbar;
  }

  public abstract static class ScanSubscriberBase<T>
      implements CategoryCapabilities<T> {

    public final BindingScope scope;

    public ScanSubscriberBase(BindingScope scope) {
      this.scope = scope;
    }
  }
}
