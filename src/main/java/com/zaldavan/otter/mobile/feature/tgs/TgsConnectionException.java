/*
 * Unchecked exception that carries only a message, for TGS connection failures.
 */
package com.zaldavan.otter.mobile.feature.tgs;

public class TgsConnectionException extends RuntimeException {
    public TgsConnectionException(String detailMessage) {
        super(detailMessage);
    }
}
