/*
 * Starts an add or a clear of capture request options. attachCompleter hands the future's
 * completer to an OperationTask, runs it on the control's executor, and returns the operation's
 * name as the resolver's label.
 */
package app.camera2;

import futures.FutureAdapter;

public final class CaptureOptionsCallback implements FutureAdapter.Resolver {
    public final int operation;
    public final Camera2CameraControl control;

    public CaptureOptionsCallback(Camera2CameraControl camera2CameraControl, int operation) {
        this.operation = operation;
        this.control = camera2CameraControl;
    }

    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) {
        // Code 0 maps to the clear operation and queues task code 1; any other code is treated as
        // an add and queues task code 0.
        switch (this.operation) {
            case 0:
                Camera2CameraControl camera2CameraControl = this.control;
                camera2CameraControl.getClass();
                camera2CameraControl.executor.execute(new OperationTask(camera2CameraControl, completer, 1));
                return "clearCaptureRequestOptions";
            default:
                Camera2CameraControl camera2CameraControl2 = this.control;
                camera2CameraControl2.getClass();
                camera2CameraControl2.executor.execute(new OperationTask(camera2CameraControl2, completer, 0));
                return "addCaptureRequestOptions";
        }
    }
}
