/*
 * Stand-in for the vivo push SDK's checked exception (PushClient.initialize fails with it).
 */
package com.vivo.push.util;

public class VivoPushException extends Exception {
    private final int code;

    public VivoPushException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
