/*
 * Reads the navigation arguments of the QR scan screen from a Bundle into a map keyed by argument
 * name and exposes them through typed getters. fromBundle requires a non-null facility_id and
 * throws IllegalArgumentException otherwise. bluetooth_fallback and printer_network_connected
 * default to false when absent. equals, hashCode and toString are built on the same three values.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PrinterQRScanFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value: a String for facility_id and a Boolean for the other two.
   * After fromBundle, all three keys are present.
   */
  public final HashMap arguments = new HashMap();

  /**
   * If facility_id is missing, or present but null, fromBundle throws IllegalArgumentException.
   * For the two flags, a missing key stores false, so {facility_id="f1"} yields ("f1", false,
   * false).
   */
  @SuppressWarnings("unchecked")
  public static PrinterQRScanFragmentArgs fromBundle(Bundle bundle) {
    PrinterQRScanFragmentArgs __result = new PrinterQRScanFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels values, tied to this class's loader.
    bundle.setClassLoader(PrinterQRScanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("facility_id")) {
      String facilityId;
      facilityId = bundle.getString("facility_id");
      if (facilityId == null) {
        throw new IllegalArgumentException(
            "Argument \"facility_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facility_id", facilityId);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"facility_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bluetooth_fallback")) {
      boolean bluetoothFallback;
      bluetoothFallback = bundle.getBoolean("bluetooth_fallback");
      __result.arguments.put("bluetooth_fallback", bluetoothFallback);
    } else {
      __result.arguments.put("bluetooth_fallback", false);
    }
    if (bundle.containsKey("printer_network_connected")) {
      boolean printerNetworkConnected;
      printerNetworkConnected = bundle.getBoolean("printer_network_connected");
      __result.arguments.put("printer_network_connected", printerNetworkConnected);
    } else {
      __result.arguments.put("printer_network_connected", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getBluetoothFallback() {
    // The stored Boolean is unboxed, so this relies on the key having been put into the map.
    // fromBundle always stores it.
    return (boolean) arguments.get("bluetooth_fallback");
  }

  @SuppressWarnings("unchecked")
  public String getFacilityId() {
    return (String) arguments.get("facility_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getPrinterNetworkConnected() {
    return (boolean) arguments.get("printer_network_connected");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PrinterQRScanFragmentArgs that = (PrinterQRScanFragmentArgs) object;
    // For each argument, equals first compares whether the key is present in both maps and then
    // compares the values. Two instances from fromBundle always agree on presence, so only the
    // values decide.
    if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
      return false;
    }
    if (getFacilityId() != null
        ? !getFacilityId().equals(that.getFacilityId())
        : that.getFacilityId() != null) {
      return false;
    }
    if (arguments.containsKey("bluetooth_fallback")
        != that.arguments.containsKey("bluetooth_fallback")) {
      return false;
    }
    if (getBluetoothFallback() != that.getBluetoothFallback()) {
      return false;
    }
    if (arguments.containsKey("printer_network_connected")
        != that.arguments.containsKey("printer_network_connected")) {
      return false;
    }
    if (getPrinterNetworkConnected() != that.getPrinterNetworkConnected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the three values with multiplier 31. For example, a null facility id with true and
    // false gives 31, then 31*31+1 = 962, then 31*962+0 = 29822.
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getBluetoothFallback() ? 1 : 0);
    result = 31 * result + (getPrinterNetworkConnected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text through the getters, so a null facility id prints as "null".
    return "PrinterQRScanFragmentArgs{"
        + "facilityId="
        + getFacilityId()
        + ", bluetoothFallback="
        + getBluetoothFallback()
        + ", printerNetworkConnected="
        + getPrinterNetworkConnected()
        + "}";
  }
}
