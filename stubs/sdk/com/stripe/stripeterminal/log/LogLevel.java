/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): the SDK log level.
 */
package com.stripe.stripeterminal.log;

public enum LogLevel {
    NONE,
    ERROR,
    WARNING,
    INFO,
    VERBOSE
}
