/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): an error of the terminal, with its code and message.
 */
package com.stripe.stripeterminal.external.models;

public class TerminalException extends Exception {
    public enum TerminalErrorCode {
        CONNECTION_TOKEN_PROVIDER_ERROR,
        NOT_CONNECTED_TO_READER,
        BLUETOOTH_CONNECT_TIMED_OUT,
        UNEXPECTED_SDK_ERROR
    }

    private final TerminalErrorCode errorCode;
    private final String errorMessage;

    public TerminalException(TerminalErrorCode errorCode, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public TerminalErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
