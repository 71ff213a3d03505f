/*
 * Defines a printer status snapshot, with enums for cover, paper, failure, AC adapter, online
 * state and Bluetooth signal, and accessors for each. create() builds an UnknownPrinterStatus that
 * holds only the printer info and a creation time from the given Clock, while the other attributes
 * take defaults from that class. Its builder tracks still-unset required attributes as bits in
 * initBits.
 */
package com.zaldavan.android.print;



import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.ArrayList;

import org.immutables.value.Value;
import java.util.Objects;

public interface PrinterStatus {
  enum CoverState {
    UNKNOWN,
    OPEN,
    CLOSED
  }

  enum PaperState {
    UNKNOWN,
    PAPER_OK,
    PAPER_LOW,
    PAPER_EMPTY
  }

  enum PrinterFailure {
    UNKNOWN_FAILURE,
    MECHANICAL_FAILURE,
    AUTOCUTTER_FAILURE,
    UNRECOVERABLE_FAILURE,
    PRINTER_HEAD_OVERHEAT_FAILURE,
    MOTOR_OVERHEAT_FAILURE,
    BATTERY_OVERHEAT_FAILURE,
    WRONG_PAPER_FAILURE,
    COVER_OPEN_FAILURE
  }

  enum AcAdapterStatus {
    CONNECTED,
    DISCONNECTED,
    UNKNOWN
  }

  enum OnlineState {
    ONLINE,
    OFFLINE,
    UNKNOWN
  }

  enum SignalStrength {
    UNKNOWN,
    GOOD,
    OK,
    POOR,
    UNSUPPORTED;

    // Maps an RSSI value in dBm to a signal strength bucket.
    public static SignalStrength fromDbm(int dbm) {
      // Buckets are above -50 for GOOD, -50 down to -74 for OK and -75 or below for POOR; for
      // example, -60 fails this test, passes the next and gives OK.
      if (dbm < Integer.MAX_VALUE && dbm > -50) return GOOD;
      if (dbm <= -50 && dbm > -75) return OK;
      if (dbm <= -75) return POOR;

      // Only Integer.MAX_VALUE gets here, since every smaller value falls in one of the three
      // ranges above.
      return UNKNOWN;
    }
  }

  PrinterInfo printerInfo();

  long createdAtMs();

  CoverState printerCoverOpen();

  double batteryLevel();

  boolean hasPower();

  boolean isPrinterReady();

  OnlineState printerOnline();

  AcAdapterStatus acAdapterStatus();

  PaperState printerPaperStatus();

  PrinterFailure printerError();

  SignalStrength bluetoothSignalStrength();

  ZonedDateTime bluetoothSignalStrengthLastUpdated();

  static UnknownPrinterStatus create(Clock clock, PrinterInfo printerInfo) {
    UnknownPrinterStatus.Builder builder = new UnknownPrinterStatus.Builder();
    // A null printerInfo throws NullPointerException naming that attribute.
    Objects.requireNonNull(printerInfo, "printerInfo");
    builder.printerInfo = printerInfo;
    // initBits starts at 0x3, one bit per required attribute, and clearing a bit marks that
    // attribute as set.
    builder.initBits &= ~UnknownPrinterStatus.Builder.INIT_BIT_PRINTER_INFO;
    builder.createdAtMs = clock.millis();
    // Both bits are cleared by now, so initBits is 0 and the throw is skipped; otherwise the
    // message would list each attribute whose bit was still set.
    if ((builder.initBits &= ~UnknownPrinterStatus.Builder.INIT_BIT_CREATED_AT_MS) != 0L) {
      ArrayList<String> attributes = new ArrayList<>();
      if ((builder.initBits & UnknownPrinterStatus.Builder.INIT_BIT_PRINTER_INFO) != 0L) attributes.add("printerInfo");
      if ((builder.initBits & UnknownPrinterStatus.Builder.INIT_BIT_CREATED_AT_MS) != 0L) attributes.add("createdAtMs");
      String message = "Cannot build UnknownPrinterStatus, some of required attributes are not set " + attributes;
      throw new IllegalStateException(message);
    }
    // The constructor copies these two fields and fills the rest with defaults, such as
    // batteryLevel -1.0, printerError null and bluetoothSignalStrength UNSUPPORTED.
    return new UnknownPrinterStatus(builder);
  }

  @Value.Immutable(copy = false)
  abstract class AbstractPrinterStatus implements PrinterStatus {
  }
}
