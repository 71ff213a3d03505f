/*
 * Defines the printer error kinds, each with a fixed code string, so errors are reported by code
 * through PrinterIdentifier rather than by enum name.
 */
package com.zaldavan.android.print;

public enum PrinterError implements PrinterIdentifier {
  GENERIC_UNKNOWN("G1000"),
  GENERIC_BLUETOOTH_DISABLED("G1001"),
  GENERIC_BLUETOOTH_NO_PERMISSION("G1002"),
  GENERIC_BLUETOOTH_UNSUPPORTED("G1003"),
  GENERIC_TIMED_OUT("G1004"),
  GENERIC_USB_HOST_UNSUPPORTED("G1005"),
  GENERIC_PRINT_SPOOLER_NOT_AVAILABLE("G1006"),
  GENERIC_UNABLE_TO_DECODE_IMAGE("G1007"),
  GENERIC_SDK_NOT_STARTED("G1008"),
  GENERIC_SDK_PRINTER_NOT_FOUND("G1009"),
  GENERIC_ESC_POS_NOT_SUPPORTED("G1010"),
  GENERIC_PRINT_FORMAT_NOT_SUPPORTED("G1011");

  public final String code;

  private PrinterError(String code) {
    this.code = code;
  }

  /**
   * Returns the code, e.g. "G1004" for GENERIC_TIMED_OUT, not the constant's name.
   */
  @Override
  public final String identifier() {
    return this.code;
  }
}
