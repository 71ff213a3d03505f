/*
 * Stores each value an Rx stream emits into a shared AtomicReference, casting it by the mode fixed
 * at construction: 0 a printer status, 1 an error, 2 a cloud print status, and any other mode a
 * Set. Each accept overwrites the previous value, so the reference holds only the latest one.
 */
package com.zaldavan.internal.android.cloudprint;

import com.zaldavan.android.print.PrinterStatus;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSetConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final AtomicReference target;

    public AtomicSetConsumer(AtomicReference atomicReference, int mode) {
        this.mode = mode;
        this.target = atomicReference;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        AtomicReference atomicReference = this.target;
        // A value of the wrong type for the mode throws ClassCastException before the reference
        // changes.
        switch (i) {
            case 0:
                atomicReference.set((PrinterStatus) obj);
                return;
            case 1:
                atomicReference.set((Throwable) obj);
                return;
            case 2:
                atomicReference.set((CloudPrintStatusImpl) obj);
                return;
            default:
                atomicReference.set((Set) obj);
                return;
        }
    }
}
