/*
 * Runnable queued by CaptureOptionsCallback. On the control's executor it passes the stored
 * completer to Camera2CameraControl.setCompleter, so the replacement happens on that thread.
 */
package app.camera2;

import futures.FutureAdapter;

public final class OperationTask implements Runnable {
    public final int operation;
    public final Camera2CameraControl control;
    public final FutureAdapter.Completer completer;

    public OperationTask(Camera2CameraControl camera2CameraControl, FutureAdapter.Completer completer, int operation) {
        this.operation = operation;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Both operation codes call setCompleter the same way.
        switch (this.operation) {
            case 0:
                this.control.setCompleter(this.completer);
                return;
            default:
                this.control.setCompleter(this.completer);
                return;
        }
    }
}
