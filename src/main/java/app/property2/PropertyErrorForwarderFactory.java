/*
 * Static factory for PropertyErrorForwarder that rejects a null callback with NullPointerException
 * at creation rather than at the first error.
 */
package app.property2;

import java.util.Objects;

import app.errors.ErrorCallback;
import belnovel.RemoteConfigManager;

public final class PropertyErrorForwarderFactory {

  public static PropertyErrorForwarder newInstance(ErrorCallback handler) {
    Objects.requireNonNull(handler);
    return new PropertyErrorForwarder(handler);
  }
}
