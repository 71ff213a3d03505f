/*
 * Immutable, Gson-serializable print job whose status comes from the enum below and whose
 * timestamp defaults to build time; job, printer, request and order ids are redacted from
 * toString.
 */
package com.zaldavan.internal.android.network.models;

import java.time.Clock;
import java.util.UUID;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** A print job. */
@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface PrintJob {

  /**
   * Each status pairs a numeric code from 0 to 9 with a terminal flag; only IN_PRINT_QUEUE and
   * PRINTING are non-terminal, so COMPLETE and every failure status count as terminal.
   */
  public enum PrintStatus {

    EXPIRED(0, true),

    RECOVERABLE_PRINTER_ERROR(1, true),

    FAILURE_UNABLE_TO_SEND_TO_PRINTER(2, true),

    FAILURE_APPLICATION_ERROR(3, true),

    FAILURE_ORDER_NOT_IN_CLOVER_POS(4, true),

    MISSING(5, true),

    UNKNOWN(6, true),

    IN_PRINT_QUEUE(7, false),

    PRINTING(8, false),

    COMPLETE(9, true);

    private final int value;
    private final boolean terminalState;

    PrintStatus(int value, boolean terminalState) {
      this.value = value;
      this.terminalState = terminalState;
    }

    public boolean isTerminalState() {
      return terminalState;
    }

    public int value() {
      return value;
    }

    private static final String TAG = "PrintStatus";
  }

  @Value.Redacted
  String getJobId();

  @Value.Redacted
  String getPrinterId();

  PrintJob.PrintStatus getStatus();

  String getCreatedBy();

  String getTemplateId();

  @Value.Redacted
  UUID getRequestId();

  @Value.Redacted
  String getOrderId();

  String vendor();

  /**
   * Because defaultAsDefault is set, this applies only when no timestamp is given, and it fills in
   * the current UTC epoch milliseconds when the value is built.
   */
  default long getTimestamp() {
    return Clock.systemUTC().millis();
  }
}
