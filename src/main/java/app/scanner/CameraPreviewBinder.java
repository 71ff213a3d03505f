/*
 * Holds the inputs needed to bind a CameraX preview to a lifecycle: the camera configuration, a
 * selector supplier, the target view, an error consumer, and the lifecycle owner and event that
 * drive the binding.
 */
package app.scanner;

import android.content.Context;

import androidx.camera.core.r_2;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.orderdetails.buttons.DispatchConsumer;

import camera.CameraConfig;

import device.ValueSupplier;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.jakewharton.rxrelay3.BehaviorRelay;

public final class CameraPreviewBinder {
  /**
   * Starts with an empty Optional and replays its latest value to each new subscriber, so a late
   * observer still learns whether a provider has been set.
   */
  public final BehaviorRelay<Optional<androidx.camera.lifecycle.c_2>> cameraProviderSubject =
      BehaviorRelay.createDefault(Optional.empty());

  public final Context context;
  public final CameraConfig cameraConfig;
  public final Supplier<r_2> cameraSelectorSupplier;
  public final PreviewView previewView;
  public final Consumer<Throwable> errorConsumer;
  public final LifecycleOwner lifecycleOwner;
  public final Lifecycle.Event lifecycleCallback;

  public CameraPreviewBinder(
      CameraConfig cameraConfig,
      ValueSupplier cameraSelectorSupplier,
      PreviewView previewView,
      DispatchConsumer errorConsumer,
      LifecycleOwner lifecycleOwner,
      Lifecycle.Event lifecycleCallback) {
    // Uses the application context, which outlives the view's activity. previewView must be
    // non-null or construction throws.
    this.context = previewView.getContext().getApplicationContext();
    this.cameraConfig = cameraConfig;
    this.cameraSelectorSupplier = cameraSelectorSupplier;
    this.previewView = previewView;
    this.errorConsumer = errorConsumer;
    this.lifecycleOwner = lifecycleOwner;
    this.lifecycleCallback = lifecycleCallback;
  }
}
