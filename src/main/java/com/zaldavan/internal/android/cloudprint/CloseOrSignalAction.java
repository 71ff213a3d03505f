/*
 * Rx action whose behaviour is picked by mode: mode 0 pushes TRUE into the target print task's
 * enabled consumer, and any other mode closes the target as a Closeable.
 */
package com.zaldavan.internal.android.cloudprint;

import java.io.IOException;

public final class CloseOrSignalAction implements io.reactivex.rxjava3.functions.Action {
    public final int mode;
    public final Object target;

    public CloseOrSignalAction(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() throws IOException {
        int i = this.mode;
        Object obj = this.target;
        // The target's type must match the mode or the cast throws ClassCastException; close may
        // throw IOException, which run declares.
        switch (i) {
            case 0:
                ((CloudPrinterTask) obj).enabled.accept(Boolean.TRUE);
                return;
            default:
                ((java.io.Closeable) obj).close();
                return;
        }
    }
}
