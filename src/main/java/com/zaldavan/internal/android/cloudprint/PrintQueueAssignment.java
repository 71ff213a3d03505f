package com.zaldavan.internal.android.cloudprint;



import com.zaldavan.android.print.PrinterInfo;

import java.util.ArrayList;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

/** Immutable class combining print queue credentials and printer assignment. */
@Generated(from = "PrintQueueAssignment", generator = "Immutables")
public final class PrintQueueAssignment extends PrintQueue {
  // Only set while the constructor computes the lazy attributes; cleared afterwards.
  public transient volatile LazyValues lazyValues = new LazyValues();
  public final CloudPrintCredentials credentials;
  public final PrinterInfo printer;
  public final transient String authorizationHeader;
  public final transient String email;

  public PrintQueueAssignment(Builder builder) {
    credentials = builder.credentials;
    printer = builder.printer;
    authorizationHeader = lazyValues.authorizationHeader();
    email = lazyValues.email();
    lazyValues = null;
  }

  @Override
  public final String authorizationHeader() {
    LazyValues values = this.lazyValues;
    return values != null ? values.authorizationHeader() : authorizationHeader;
  }

  @Override
  public final CloudPrintCredentials credentials() {
    return credentials;
  }

  @Override
  public final PrinterInfo printer() {
    return printer;
  }

  @Override
  public final String email() {
    LazyValues values = this.lazyValues;
    return values != null ? values.email() : email;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof PrintQueueAssignment) {
      PrintQueueAssignment other = (PrintQueueAssignment) o;
      return credentials.equals(other.credentials) && printer.equals(other.printer);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = credentials.hashCode() + 172192 + 5381;
    return printer.hashCode() + (h << 5) + h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("PrintQueueAssignment");
    helper.omitNullValues();
    helper.add("printQueue", credentials);
    helper.add("printerInfo", printer);
    return helper.toString();
  }

  @Generated(from = "PrintQueueAssignment", generator = "Immutables")
  public static final class Builder {
    public CloudPrintCredentials credentials;
    public PrinterInfo printer;
    // One bit per required attribute that has not been set yet.
    public long initBits = 3L;

    public final PrintQueueAssignment build() {
      if (initBits != 0L) {
        ArrayList list = new ArrayList<>();
        if ((initBits & 1L) != 0L) {
          list.add("printQueue");
        }
        if ((initBits & 2L) != 0L) {
          list.add("printerInfo");
        }
        String message = "Cannot build PrintQueueAssignment, some of required attributes are not set " + list;
        throw new IllegalStateException(message);
      }
      return new PrintQueueAssignment(this);
    }
  }

  /**
   * Computes the lazy attributes once during construction. A stage of 0 means not computed,
   * -1 means being computed and 1 means computed.
   */
  @Generated(from = "PrintQueueAssignment", generator = "Immutables")
  public final class LazyValues {
    public String authorizationHeader;
    public String email;
    public byte authorizationHeaderStage = 0;
    public byte emailStage = 0;

    public final String authorizationHeader() {
      byte stage = authorizationHeaderStage;
      if (stage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (stage == 0) {
        authorizationHeaderStage = -1;
        String value = PrintQueueAssignment.super.authorizationHeader();
        Objects.requireNonNull(value, "authToken");
        authorizationHeader = value;
        authorizationHeaderStage = 1;
      }
      return authorizationHeader;
    }

    public final String formatInitCycleMessage() {
      ArrayList list = new ArrayList<>();
      if (authorizationHeaderStage == -1) {
        list.add("authToken");
      }
      if (emailStage == -1) {
        list.add("printerName");
      }
      return "Cannot build PrintQueueAssignment, attribute initializers form cycle " + list;
    }

    public final String email() {
      byte stage = this.emailStage;
      if (stage == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (stage == 0) {
        this.emailStage = -1;
        email = PrintQueueAssignment.super.email();
        this.emailStage = 1;
      }
      return email;
    }
  }
}
