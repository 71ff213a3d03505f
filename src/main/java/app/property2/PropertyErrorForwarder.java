/*
 * Adapts RemoteConfigManager's error handler to an ErrorCallback, passing each PropertyException
 * unchanged to the callback's onError; PropertyErrorForwarderFactory builds it.
 */
package app.property2;

import com.zaldavan.internal.android.config.PropertyException;

import app.errors.ErrorCallback;
import belnovel.RemoteConfigManager;

public final class PropertyErrorForwarder implements RemoteConfigManager.ErrorHandler {
  public final ErrorCallback handler;

  public PropertyErrorForwarder(ErrorCallback handler) {
    this.handler = handler;
  }

  @Override
  public void handle(PropertyException exception) {
    handler.onError(exception);
  }
}
