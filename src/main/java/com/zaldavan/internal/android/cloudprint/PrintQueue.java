package com.zaldavan.internal.android.cloudprint;

import com.zaldavan.android.print.PrinterInfo;

import org.immutables.value.Value;

/**
 * Represents a single cloud print queue with the given credentials and associated with a printer.
 */
@Value.Immutable(copy = false)
public abstract class PrintQueue {

  /** The underlying credentials being used by this queue. */
  public abstract CloudPrintCredentials credentials();

  /** The printer that this queue prints to. */
  public abstract PrinterInfo printer();

  /**
   * Computed when the queue is built; auxiliary, so equality and hashing ignore it.
   */
  @Value.Auxiliary
  @Value.Derived
  public String authorizationHeader() {
    return credentials().authorizationHeader();
  }

  /**
   * Same as the credentials' email; equality ignores it.
   */
  @Value.Auxiliary
  @Value.Derived
  public String email() {
    return credentials().email();
  }
}
