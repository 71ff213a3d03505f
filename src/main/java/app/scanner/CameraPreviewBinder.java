/*
 * Starts the camera for a preview view once the process-wide camera provider is ready. bind()
 * fetches the provider asynchronously and, on the main thread, binds a Preview fed by the view's
 * surface together with the supplier's use case under the configured selector. It then publishes
 * the provider through a relay that starts empty. An observer added after binding unbinds
 * everything at the chosen lifecycle event, and any exception goes to the error consumer instead
 * of being thrown.
 */
package app.scanner;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;



import camera.CameraConfig;

import device.ValueSupplier;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.jakewharton.rxrelay3.BehaviorRelay;

import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.rxjava3.core.Observable;

public final class CameraPreviewBinder {
  /**
   * Starts as Optional.empty(), and a BehaviorRelay replays its latest value, so late subscribers
   * still learn whether the provider is bound.
   */
  public final BehaviorRelay<Optional<androidx.camera.lifecycle.ProcessCameraProvider>> cameraProviderSubject =
      BehaviorRelay.createDefault(Optional.empty());

  public final Context context;
  public final CameraConfig cameraConfig;
  /**
   * Its value is cast to UseCase inside bind(); a value of another type raises ClassCastException
   * there, which reaches the error consumer.
   */
  public final Supplier<?> cameraSelectorSupplier;
  public final PreviewView previewView;
  public final Consumer<Throwable> errorConsumer;
  public final LifecycleOwner lifecycleOwner;
  public final Lifecycle.Event lifecycleCallback;

  public CameraPreviewBinder(
      CameraConfig cameraConfig,
      ValueSupplier cameraSelectorSupplier,
      PreviewView previewView,
      Consumer<Throwable> errorConsumer,
      LifecycleOwner lifecycleOwner,
      Lifecycle.Event lifecycleCallback) {
    this.context = previewView.getContext().getApplicationContext();
    this.cameraConfig = cameraConfig;
    this.cameraSelectorSupplier = cameraSelectorSupplier;
    this.previewView = previewView;
    this.errorConsumer = errorConsumer;
    this.lifecycleOwner = lifecycleOwner;
    this.lifecycleCallback = lifecycleCallback;
  }

  /** The camera provider once the preview is bound (empty before): the scan screen stops the camera through it. */
  public final Observable<Optional<ProcessCameraProvider>> analysisEvents = cameraProviderSubject.hide();

  /**
   * Binds the preview and the frame analysis that the supplier gives to the lifecycle owner's camera
   * (the selector's), and unbinds them at the lifecycle event; a camera that fails to start goes to
   * the error consumer.
   */
  @SuppressWarnings("unchecked")
  public final void bind() {
    ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
    // The listener runs on the main executor because CameraX binding must happen on the main
    // thread; future.get() then returns without blocking, and a failed lookup throws
    // ExecutionException into the catch.
    future.addListener(() -> {
      try {
        ProcessCameraProvider provider = future.get();
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        provider.bindToLifecycle(lifecycleOwner, cameraConfig.selector, preview, (UseCase) cameraSelectorSupplier.get());
        // Published only after bindToLifecycle returns, so a failed bind leaves the relay empty.
        cameraProviderSubject.accept(Optional.of(provider));
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
          // With ON_DESTROY here, for example, destroying the owner unbinds every use case on the
          // shared provider, not only the two bound above; each bind() call adds its own observer.
          if (event == lifecycleCallback) {
            provider.unbindAll();
          }
        });
      } catch (Exception exception) {
        errorConsumer.accept(exception);
      }
    }, ContextCompat.getMainExecutor(context));
  }
}
