/*
 * Printer connection kinds, each with an integer code and a display string resource. from maps a
 * code back to its constant, and usesNetwork marks the network-based kinds.
 */
package com.zaldavan.android.print;

import androidx.annotation.Keep;

import annotations.PrintFlag;
import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import java.util.Arrays;

@Keep
public enum PrinterConnectionType {
  UNKNOWN(0, R.string.connection_type_unknown),
  USB(1, R.string.connection_type_usb),
  BLUETOOTH(2, R.string.connection_type_bluetooth),
  WIFI(3, R.string.connection_type_wifi),
  ETHERNET(4, R.string.connection_type_ethernet),
  NETWORK(5, R.string.connection_type_network);

  /**
   * Codes 0 to 5 are distinct, so from finds at most one match.
   */
  public final int value;
  @StringRes public final int friendlyNameResId;

  PrinterConnectionType(int value, @StringRes int resId) {
    this.value = value;
    this.friendlyNameResId = resId;
  }

  /**
   * Scans the constants in order for an equal value; from(2) gives BLUETOOTH, and an unmatched
   * code such as 9 falls back to UNKNOWN.
   */
  public static PrinterConnectionType from(@PrintFlag int type) {
    return Arrays.stream(
            new PrinterConnectionType[] {UNKNOWN, USB, BLUETOOTH, WIFI, ETHERNET, NETWORK})
        .filter(
            printerConnectionType -> {
              return matchesValue(type, printerConnectionType);
            })
        .findFirst()
        .orElse(UNKNOWN);
  }

  private static boolean matchesValue(
      int type, PrinterConnectionType printerConnectionType) {
    return printerConnectionType.value == type;
  }

  public boolean usesNetwork() {
    return this == WIFI || this == ETHERNET || this == NETWORK;
  }
}
