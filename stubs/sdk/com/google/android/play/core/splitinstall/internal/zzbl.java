/*
 * Stand-in for Play Core's split-install reflection failure (no registry serves Play Core): the
 * unchecked exception its reflection helpers throw when a field or method can't be found or
 * invoked.
 */
package com.google.android.play.core.splitinstall.internal;

public final class zzbl extends RuntimeException {
    public zzbl(String message) {
        super(message);
    }

    public zzbl(String message, Throwable cause) {
        super(message, cause);
    }
}
