/*
 * Reads the tutorial screen's arguments out of a Bundle and exposes them through typed getters.
 * fromBundle is the only place the map gets filled: two arguments are required, and the rest fall
 * back to defaults. equals, hashCode and toString compare and print the six stored values.
 */
package app.printer.qrscantutorial;

import android.os.Bundle;


import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrinterQRScanTutorialFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle, which always puts all six keys, so no getter's entry is missing for
   * objects made that way.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public static PrinterQRScanTutorialFragmentArgs fromBundle(Bundle bundle) {
    PrinterQRScanTutorialFragmentArgs __result = new PrinterQRScanTutorialFragmentArgs();
    // Sets this class's loader on the Bundle so any class-typed contents can be unmarshalled while
    // reading.
    bundle.setClassLoader(PrinterQRScanTutorialFragmentArgs.class.getClassLoader());
    // facility_id is required: a missing key or a null value both throw IllegalArgumentException,
    // so getFacilityId never returns null after fromBundle.
    if (bundle.containsKey("facility_id")) {
      String facilityId;
      facilityId = bundle.getString("facility_id");
      if (facilityId == null) {
        throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("facility_id", facilityId);
    } else {
      throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
    }
    // error_message_res_id is required too, but any int stored under the key is accepted; getInt
    // returns 0 if the stored value is not an int.
    if (bundle.containsKey("error_message_res_id")) {
      int errorMessageResId;
      errorMessageResId = bundle.getInt("error_message_res_id");
      __result.values.put("error_message_res_id", errorMessageResId);
    } else {
      throw new IllegalArgumentException("Required argument \"error_message_res_id\" is missing and does not have an android:defaultValue");
    }
    // serial_number is optional and defaults to null; a key that is present with a null value also
    // yields null.
    if (bundle.containsKey("serial_number")) {
      String serialNumber;
      serialNumber = bundle.getString("serial_number");
      __result.values.put("serial_number", serialNumber);
    } else {
      __result.values.put("serial_number", null);
    }
    if (bundle.containsKey("manufacture_model_name")) {
      String manufactureModelName;
      manufactureModelName = bundle.getString("manufacture_model_name");
      __result.values.put("manufacture_model_name", manufactureModelName);
    } else {
      __result.values.put("manufacture_model_name", null);
    }
    // Both flags are optional and default to false when their key is absent.
    if (bundle.containsKey("printer_network_connected")) {
      boolean isPrinterNetworkConnected;
      isPrinterNetworkConnected = bundle.getBoolean("printer_network_connected");
      __result.values.put("printer_network_connected", isPrinterNetworkConnected);
    } else {
      __result.values.put("printer_network_connected", false);
    }
    if (bundle.containsKey("bluetooth_fallback")) {
      boolean isBluetoothFallback;
      isBluetoothFallback = bundle.getBoolean("bluetooth_fallback");
      __result.values.put("bluetooth_fallback", isBluetoothFallback);
    } else {
      __result.values.put("bluetooth_fallback", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isBluetoothFallback() {
    return (boolean)values.get("bluetooth_fallback");
  }

  @SuppressWarnings("unchecked")
  public int getErrorMessageResId() {
    // Unboxes the stored Integer; this relies on fromBundle having stored the key.
    return (int)values.get("error_message_res_id");
  }

  @SuppressWarnings("unchecked")
  public String getFacilityId() {
    return (String)values.get("facility_id");
  }

  @SuppressWarnings("unchecked")
  public String getManufactureModelName() {
    return (String)values.get("manufacture_model_name");
  }

  @SuppressWarnings("unchecked")
  public boolean isPrinterNetworkConnected() {
    return (boolean)values.get("printer_network_connected");
  }

  @SuppressWarnings("unchecked")
  public String getSerialNumber() {
    return (String)values.get("serial_number");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PrinterQRScanTutorialFragmentArgs that = (PrinterQRScanTutorialFragmentArgs) object;
    // Each of the six arguments is compared by key presence first, then by value, with a null-safe
    // check for strings and == for the int and the booleans.
    if (values.containsKey("facility_id") != that.values.containsKey("facility_id")) {
      return false;
    }
    if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
      return false;
    }
    if (values.containsKey("error_message_res_id") != that.values.containsKey("error_message_res_id")) {
      return false;
    }
    if (getErrorMessageResId() != that.getErrorMessageResId()) {
      return false;
    }
    if (values.containsKey("serial_number") != that.values.containsKey("serial_number")) {
      return false;
    }
    if (getSerialNumber() != null ? !getSerialNumber().equals(that.getSerialNumber()) : that.getSerialNumber() != null) {
      return false;
    }
    if (values.containsKey("manufacture_model_name") != that.values.containsKey("manufacture_model_name")) {
      return false;
    }
    if (getManufactureModelName() != null ? !getManufactureModelName().equals(that.getManufactureModelName()) : that.getManufactureModelName() != null) {
      return false;
    }
    if (values.containsKey("printer_network_connected") != that.values.containsKey("printer_network_connected")) {
      return false;
    }
    if (isPrinterNetworkConnected() != that.isPrinterNetworkConnected()) {
      return false;
    }
    if (values.containsKey("bluetooth_fallback") != that.values.containsKey("bluetooth_fallback")) {
      return false;
    }
    if (isBluetoothFallback() != that.isBluetoothFallback()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Unlike the direction classes, no action constant is folded in. The int resource id is added
    // raw, and nulls and false each count as 0.
    __result = 31 * __result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    __result = 31 * __result + getErrorMessageResId();
    __result = 31 * __result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
    __result = 31 * __result + (getManufactureModelName() != null ? getManufactureModelName().hashCode() : 0);
    __result = 31 * __result + (isPrinterNetworkConnected() ? 1 : 0);
    __result = 31 * __result + (isBluetoothFallback() ? 1 : 0);
    return __result;
  }

  @Override
  public String toString() {
    // Prints through the getters in the same order as equals.
    return "PrinterQRScanTutorialFragmentArgs{"
        + "facilityId=" + getFacilityId()
        + ", errorMessageResId=" + getErrorMessageResId()
        + ", serialNumber=" + getSerialNumber()
        + ", manufactureModelName=" + getManufactureModelName()
        + ", printerNetworkConnected=" + isPrinterNetworkConnected()
        + ", bluetoothFallback=" + isBluetoothFallback()
        +"}";
  }
}
