package com.zaldavan.internal.android.cloudprint;

import android.util.Base64;

import java.time.Instant;
import java.util.Date;

import org.immutables.value.Value;

/** Identifies a set of credentials that can be used to access a CloudPrint queue. */
@Value.Immutable
public abstract class CloudPrintCredentials {
  public abstract String baseUrl();

  public abstract String accountId();

  /** The username part of this credential pair. */
  @Value.Redacted
  public abstract String username();

  /** The password part of this credential pair. */
  @Value.Redacted
  public abstract String password();

  public abstract String email();

  /**
   * Filled at build time if not given; being auxiliary, it is left out of equals, hashCode and
   * toString.
   */
  @Value.Auxiliary
  @Value.Default
  public Date createdAt() {
    return Date.from(Instant.now());
  }

  /** Generates the authorization header based on the underlying credentials. */
  @Value.Auxiliary
  @Value.Derived
  @Value.Redacted
  @Deprecated
  public String authorizationHeader() {
    // For username "a" and password "b" this gives "a:b", encoded as "Basic YTpi". Base64.NO_WRAP
    // keeps the encoded value on one line, with no line breaks.
    String userpass = username() + ":" + password();
    return "Basic "
        + Base64.encodeToString(userpass.getBytes(com.google.common.base.Charsets.ISO_8859_1), Base64.NO_WRAP).trim();
  }
}
