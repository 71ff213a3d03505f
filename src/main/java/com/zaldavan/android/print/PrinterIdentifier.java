/*
 * Declares one accessor that returns a printer identifier as a string.
 */
package com.zaldavan.android.print;

public interface PrinterIdentifier
{
  String identifier();
}
