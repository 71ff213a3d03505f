/*
 * Runtime exception whose message joins an operation name, the failure reason's constant name and
 * the printer identifier, for example "[print] Error reason: TIMED_OUT [p1]".
 */
package com.zaldavan.android.print.analytics;

import com.zaldavan.android.print.PrinterIdentifier;

import java.util.Locale;

public final class GenericPrinterException extends RuntimeException {

  public static final int DEFAULT_CODE = 0;

  public GenericPrinterException(String operation, PrinterIdentifier printer, FailureReason failureReason) {
    super(String.format(Locale.getDefault(),
                        "[%s] Error reason: %s [%s]",
                        operation,
                        failureReason != null ? failureReason.name() : "???",
                        printer != null ? printer.identifier() : "???"));
  }

}
