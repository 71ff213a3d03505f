/*
 * Maps numeric print failure codes to enum constants, each carrying an Android string resource for
 * a user-facing message. Callers pass a code to from, which scans the constants in declaration
 * order and returns the first whose code matches, falling back to UNKNOWN. Codes run from -1 to 23
 * with no duplicates, but several constants share a message resource.
 */
package com.zaldavan.android.print.analytics;

import com.valrerio.otter_merchant.R;

import annotations.PrintFlag;
import androidx.annotation.StringRes;

import java.util.Arrays;

public enum FailureReason {

  /**
   * Code -1 is matched directly, so from(-1) and any unmatched code both give UNKNOWN.
   */
  UNKNOWN(-1, R.string.failure_reason_unknown),

  NOT_CONNECTED(0, R.string.failure_reason_printer_not_connected),

  BLUETOOTH_OFF(1, R.string.failure_reason_bluetooth_off),

  NO_BLUETOOTH_PERMISSIONS(2, R.string.failure_reason_bluetooth_permissions_missing),
  INVALID_PARAMETERS(3, R.string.failure_reason_invalid_command_sent),
  DEVICE_UNSUPPORTED(4, R.string.failure_reason_printer_unsupported),
  ALREADY_STARTED(5, R.string.failure_reason_already_scanning),
  /**
   * ALREADY_STOPPED, PRINT_SPOOLER_OFFLINE and PRINTER_SDK_UNAVAILABLE reuse the unknown message,
   * so only their codes tell them apart.
   */
  ALREADY_STOPPED(6, R.string.failure_reason_unknown),

  FAILED_TO_CONNECT(7, R.string.failure_reason_failed_to_connect),

  PRINT_SPOOLER_OFFLINE(8, R.string.failure_reason_unknown),

  TIMED_OUT(9, R.string.failure_reason_failed_to_connect_timeout),

  PRINTER_NOT_FOUND(10, R.string.failure_reason_printer_not_found),
  PRINTER_BUSY(11, R.string.failure_reason_printer_busy),
  PRINTER_RECONNECTING(12, R.string.failure_reason_printer_reconnecting),
  PRINTER_OUT_OF_MEMORY(13, R.string.failure_reason_printer_oom),
  PRINTER_INTERNAL_ERROR(14, R.string.failure_reason_printer_internal_error),
  /**
   * Shares its message with COMMUNICATION_FAILURE.
   */
  PRINTER_PRINT_XFER_ERROR(15, R.string.failure_reason_printer_communication),
  PRINTER_BATTERY_LOW(16, R.string.failure_reason_low_battery),

  COMMUNICATION_FAILURE(17, R.string.failure_reason_printer_communication),

  PRINTER_PAPER_OUT(18, R.string.failure_reason_out_of_paper),
  MECHANICAL_FAILURE(19, R.string.failure_reason_mechanical_failure),
  COVER_OPEN(20, R.string.failure_reason_cover_open),
  CUTTER_FAILURE(21, R.string.failure_reason_cutter_error),

  UNABLE_TO_DECODE_IMAGE(22, R.string.failure_reason_image_decode),

  PRINTER_SDK_UNAVAILABLE(23, R.string.failure_reason_unknown);

  public final int code;

  @StringRes
  public final int friendlyFailureReasonStringResId;

  FailureReason(int code,
                @StringRes int friendlyFailureReasonStringResId) {
    this.code = code;
    this.friendlyFailureReasonStringResId = friendlyFailureReasonStringResId;
  }

  /**
   * A null code returns null rather than UNKNOWN, so callers must handle both; for example from(9)
   * gives TIMED_OUT and from(99) gives UNKNOWN.
   */
  public static FailureReason from(@PrintFlag Integer code) {
    if (code == null) {
      return null;
    }

    return Arrays.stream(values())
                 .filter(v -> isCodeMatch(code, v))
                 .findFirst()
                 .orElse(UNKNOWN);
  }

  private static boolean isCodeMatch(Integer code, FailureReason v) {
    // The Integer is unboxed here, which from allows only after returning early on null.
    return v.code == code;
  }

}
