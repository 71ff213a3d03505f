package com.zaldavan.android.print;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one static concurrent map of printer models shared by every caller, which ActionConsumer
 * kind 0 fills.
 */
public final class PrinterRegistry {
  // Keyed with the printerModel
  public static final ConcurrentHashMap<String, PrinterModel> printers = new ConcurrentHashMap<>();
}
