/*
 * Holds the capture request options for a camera and the completer of the latest pending options
 * change. CaptureOptionsCallback and OperationTask run each request on this control's executor,
 * where setCompleter installs the new completer and fails the one it replaced. When isUpdating is
 * set, setCompleter also posts a task to the camera's executor. getOptions snapshots the builder
 * under the lock and stamps the snapshot with the pending completer's hash code.
 */
package app.camera2;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.n_2;

import cameraoptions.CaptureOptionsConfig;

import executors.CssPropertySdk;

import futures.FutureAdapter;

import java.util.concurrent.Executor;

import camerainternal.ExternalOrderIdValue;
import camerainternal.DeliveryAddress;
import camerainternal.BatchCompleteAdapter;

public final class Camera2CameraControl {
    public final Executor executor;
    public final BatchCompleteAdapter camera;
    public final ExternalOrderIdValue updateRunnable;
    public boolean isUpdating = false;
    public boolean isUpdateRequested = false;
    /**
     * Guards optionsBuilder and pendingCompleter while getOptions reads them.
     */
    public final Object lock = new Object();
    public CaptureOptionsConfig.Builder optionsBuilder;
    /**
     * The completer of the most recent options request; it is replaced, never queued, so at most
     * one request is pending at a time.
     */
    public FutureAdapter.Completer<Void> pendingCompleter;

    public Camera2CameraControl(BatchCompleteAdapter batchCompleteAdapter, CssPropertySdk executor) {
        this.optionsBuilder = new CaptureOptionsConfig.Builder();
        this.updateRunnable = new ExternalOrderIdValue(1, this);
        this.camera = batchCompleteAdapter;
        this.executor = executor;
    }

    public final CaptureOptionsConfig getOptions() {
        synchronized (this.lock) {
            FutureAdapter.Completer<Void> completer = this.pendingCompleter;
            if (completer != null) {
                // The tag is written into the shared builder, not into a copy, so it stays there
                // for later snapshots until another completer overwrites it.
                this.optionsBuilder.mutableConfig.H(CaptureOptionsConfig.REQUEST_TAG_OPTION, completer.hashCode());
            }
            CaptureOptionsConfig.Builder builder = this.optionsBuilder;
            builder.getClass();
            return new CaptureOptionsConfig(n_2.D(builder.mutableConfig));
        }
    }

    public final void setCompleter(FutureAdapter.Completer<Void> completer) {
        // The request flag stays true unless an update is in progress, in which case it is cleared
        // once the camera task is posted.
        this.isUpdateRequested = true;
        FutureAdapter.Completer<Void> previous = this.pendingCompleter;
        if (previous == null) {
            previous = null;
        }
        this.pendingCompleter = completer;
        if (this.isUpdating) {
            BatchCompleteAdapter batchCompleteAdapter = this.camera;
            batchCompleteAdapter.getClass();
            DeliveryAddress startTime = new DeliveryAddress(batchCompleteAdapter, 1);
            batchCompleteAdapter.executor.execute(startTime);
            this.isUpdateRequested = false;
        }
        // The replaced completer is failed only after the new one is installed, so its future ends
        // with OperationCanceledException.
        if (previous != null) {
            previous.setException(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
