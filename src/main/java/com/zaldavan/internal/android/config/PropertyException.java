/*
 * Unchecked wrapper for property failures; the second constructor ignores its int and uses a fixed
 * message instead of the cause's.
 */
package com.zaldavan.internal.android.config;

public final class PropertyException extends RuntimeException {
  public PropertyException(Throwable cause) {
    super("Property sdk exception: " + cause.getMessage(), cause);
  }

  public PropertyException(Throwable cause, int i) {
    super("Failed to load property information.", cause);
  }
}
