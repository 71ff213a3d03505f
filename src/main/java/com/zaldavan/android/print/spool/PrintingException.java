/*
 * Runtime exception that keeps the failing print event in a public field and puts its string form
 * in the message.
 */
package com.zaldavan.android.print.spool;

import print.event.AbstractPrintEvent;
import print.event.PrintEvent;

public final class PrintingException extends RuntimeException {
  public final AbstractPrintEvent error;

  public PrintingException(PrintEvent error) {
    super(String.format("A printing error has occurred: %s", error));
    this.error = error;
  }
}
