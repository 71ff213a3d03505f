/*
 * Turns a small code into one callback outcome when run: 0 fails with EsperSDKNotFoundException, 1
 * answers true, 3 fails with ActivationFailedException, and 2 or any other code answers null.
 */
package sdk.connect;

import io.esper.devicesdk.exceptions.ActivationFailedException;
import io.esper.devicesdk.exceptions.EsperSDKNotFoundException;

/**
 * A dispatcher that dispatches a result to given callback.
 */
public final class ResultDispatcher implements Runnable {
    public final int code;
    public final DeviceSdkClient.ResultCallback callback;

    public ResultDispatcher(DeviceSdkClient.ResultCallback callback, int code) {
        this.code = code;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                this.callback.onFailure(new EsperSDKNotFoundException());
                return;
            case 1:
                this.callback.onResponse(true);
                return;
            case 3:
                this.callback.onFailure(new ActivationFailedException());
                return;
            case 2:
                this.callback.onResponse(null);
                return;
            // Unknown codes answer null, the same as code 2.
            default:
                this.callback.onResponse(null);
        }
    }
}
