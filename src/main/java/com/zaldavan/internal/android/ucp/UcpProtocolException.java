/*
 * Unchecked exception holding only a message, so callers need not declare it.
 */
package com.zaldavan.internal.android.ucp;

public class UcpProtocolException extends RuntimeException {
    public UcpProtocolException(String message) {
        super(message);
    }
}
