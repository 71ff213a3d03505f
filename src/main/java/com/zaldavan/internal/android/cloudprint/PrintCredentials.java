package com.zaldavan.internal.android.cloudprint;

import org.immutables.value.Value;

/**
 * A print queue's credentials (generated as PrintQueueImpl): the queue id is the account the
 * queue's user name and password open on the cloud-print proxy. The queue keeps no base URL of
 * its own; the cloud-print client takes it from the settings.
 */
@Value.Immutable
public abstract class PrintCredentials extends CloudPrintCredentials {
  public abstract String id();

  public abstract String facilityId();

  public abstract String printerName();

  @Override
  public String accountId() {
    return id();
  }

  @Override
  public String email() {
    return username();
  }

  @Override
  public String baseUrl() {
    return "";
  }

  /** The queue's authorization header. */
  @Value.Auxiliary
  @Value.Derived
  @Deprecated
  public String authToken() {
    return authorizationHeader();
  }
}
