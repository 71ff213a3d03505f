package provider;

import ads.AdApi;
import app.errors.ErrorCallback;

/** The ads API together with the callback that its request errors are reported to. */
public final class AdProvider {
  public final AdApi api;
  public final ErrorCallback errorCallback;

  public AdProvider(AdApi api, ErrorCallback errorCallback) {
    this.api = api;
    this.errorCallback = errorCallback;
  }
}
