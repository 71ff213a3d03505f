/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): a failed connection-token fetch.
 */
package com.stripe.stripeterminal.external.models;

public class ConnectionTokenException extends Exception {
    public ConnectionTokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
