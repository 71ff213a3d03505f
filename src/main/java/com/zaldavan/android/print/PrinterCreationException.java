/*
 * Unchecked exception carrying a message and the Epos2Exception that caused it.
 */
package com.zaldavan.android.print;

import com.epson.epos2.Epos2Exception;

public final class PrinterCreationException extends RuntimeException {

  public PrinterCreationException(String message, Epos2Exception cause) {
    super(message, cause);
  }
}
