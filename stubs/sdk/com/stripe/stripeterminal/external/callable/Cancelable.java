/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): handle of a running operation (discovery, update).
 */
package com.stripe.stripeterminal.external.callable;

public interface Cancelable {
    void cancel(Callback callback);

    boolean isCompleted();
}
