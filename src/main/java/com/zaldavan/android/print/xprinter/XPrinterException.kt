/*
 * Runtime exception whose message is always "Unknown error", without a cause.
 */
package com.zaldavan.android.print.xprinter

class XPrinterException: RuntimeException("Unknown error", null)
